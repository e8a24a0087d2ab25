/*
 * Drives the screen through callbacks. onMapReady and the permission answer centre the map, and
 * WexpPlaceUtils returns chosen places to onWexpPlaceSelected. startKm and the tracked-trip check
 * on start call KmPresenterImpl, whose answers arrive in onSuccessKM, onSuccessKmPending, onFailed
 * or onError. KmTrackingRepository holds one flag saying whether a trip is tracked on this device;
 * it is set when a trip is opened or resumed and cleared when the backend reports none open.
 */
package com.willy.driver.feature.kmold

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.databinding.ActvitiyKmConfigBinding
import com.willy.driver.databinding.FragmentKmMapBinding
import com.willy.driver.extension.formatToServerDateTimeDefaults
import com.willy.driver.extension.showMakeLong
import com.willy.driver.feature.kmold.listener.WexpPlaceListener
import com.willy.driver.feature.kmold.model.WexpPlace
import com.willy.driver.feature.kmold.presenter.KmExpenContract
import com.willy.driver.feature.kmold.presenter.KmPresenterImpl
import com.willy.driver.feature.kmold.utils.WexpPlaceUtils
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.km.KmExpense
import com.willy.webservice.model.service.request.km.KmPending
import com.willy.webservice.model.service.request.km.KmResponse
import java.io.Serializable
import java.util.Date

/**
 * The Km section's home: the map at the device's position and, behind "Iniciar", the form that
 * opens a trip from an origin and a destination chosen with the place search. An open trip goes on
 * in KmTrackingActivity; one still tracked on this device is taken up again on start.
 */
class KmHomeActivity : BaseMVPActivity<KmExpenContract.KmExpenView, KmExpenContract.KmExpenPresenter>(),
    KmExpenContract.KmExpenView, OnMapReadyCallback, WexpPlaceListener {

    companion object {
        /**
         * Request code for the location prompt; the answer handler does not check it.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    }

    override var presenter: KmExpenContract.KmExpenPresenter = KmPresenterImpl()

    private lateinit var mapBinding: FragmentKmMapBinding
    private lateinit var configBinding: ActvitiyKmConfigBinding
    private lateinit var wexpPlaceUtils: WexpPlaceUtils
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Null until onMapReady; setPinMap does nothing before then.
     */
    private var map: GoogleMap? = null
    /**
     * The last known device position, null until a location fix arrives; it biases the place
     * search.
     */
    private var position: LatLng? = null
    /**
     * The places chosen for the new trip; both must be set before startKm sends anything.
     */
    private var origin: WexpPlace? = null
    private var destination: WexpPlace? = null
    /**
     * Which field the next place search fills; it is set before the search opens and read when its
     * result arrives.
     */
    private var choosingOrigin = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent must carry a ResultProfile under "profile"; it is passed on to the tracking
        // screen.
        setResultProfile(intent.getSerializableExtra("profile") as ResultProfile)

        // The map and, above it and hidden, the trip form are the drawer's content.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        mapBinding = FragmentKmMapBinding.inflate(layoutInflater)
        // Index 0 puts the map before the drawer's own children, so the menu slides over it; the
        // form at index 1 is drawn above the map.
        drawer.addView(mapBinding.root, 0)
        configBinding = ActvitiyKmConfigBinding.inflate(layoutInflater)
        configBinding.root.visibility = View.GONE
        drawer.addView(configBinding.root, 1)
        initNavigation(findViewById<Toolbar>(R.id.toolbar))
        setTitleToolbar(getString(R.string.km))

        // Must be built before the activity starts (it registers for the place search's result).
        wexpPlaceUtils = WexpPlaceUtils(this, this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        val mapFragment = SupportMapFragment.newInstance()
        // The map fragment is added in code into R.id.map; getMapAsync calls onMapReady once the
        // map can be used.
        supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commit()
        mapFragment.getMapAsync(this)

        mapBinding.openConfig.setOnClickListener { showConfig(true) }
        mapBinding.reload.setOnClickListener { setPinMap() }
        configBinding.toolbar.setNavigationIcon(R.mipmap.ic_home)
        configBinding.toolbar.title = getString(R.string.km_new_trip)
        configBinding.toolbar.setNavigationOnClickListener { showConfig(false) }
        configBinding.addressOrigin.setOnClickListener { choosePlace(true) }
        configBinding.addressDestination.setOnClickListener { choosePlace(false) }
        configBinding.startKm.setOnClickListener { startKm() }
        findViewById<Button>(R.id.btnSignOut).setOnClickListener { logout() }

        // When a trip is marked as tracked, the backend is asked for open trips, and the answer
        // goes to onSuccessKmPending.
        if (KmTrackingRepository.get(this)) presenter.kmPending()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = false
        // With permission the pin is placed now; otherwise setPinMap waits for the answer to the
        // request.
        if (hasLocationPermission()) {
            setPinMap()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks the permission again instead of reading grantResults, so any permission answer
        // retries the pin.
        if (hasLocationPermission()) setPinMap()
    }

    private fun hasLocationPermission() =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Centres the map on the device's last known position, with one pin there. */
    private fun setPinMap() {
        val map = map ?: return
        if (!hasLocationPermission()) return
        // Shown while the last location is fetched and hidden in the success listener.
        mapBinding.loadingKM.visibility = View.VISIBLE
        fusedLocationClient.lastLocation.addOnSuccessListener(this) { location ->
            mapBinding.loadingKM.visibility = View.GONE
            // A null location (no fix known) hides the indicator but leaves the map and position
            // as they were.
            if (location != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                position = latLng
                // Clearing first keeps a single pin after each reload.
                map.clear()
                map.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin)))
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
            }
        }
    }

    private fun showConfig(show: Boolean) {
        configBinding.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The place search is biased to the device's position, when one is known. */
    private fun choosePlace(isOrigin: Boolean) {
        choosingOrigin = isOrigin
        // Without a known position, the search is given LatLng(0.0, 0.0).
        wexpPlaceUtils.startWexpPlaceActivity(position ?: LatLng(0.0, 0.0))
    }

    override fun onWexpPlaceSelected(address: WexpPlace) {
        if (choosingOrigin) {
            origin = address
            configBinding.addressOrigin.setText(address.address)
        } else {
            destination = address
            configBinding.addressDestination.setText(address.address)
        }
    }

    private fun startKm() {
        // Local copies let the null checks smart-cast the mutable fields.
        val origin = origin
        val destination = destination
        if (origin == null || destination == null) {
            showMakeLong(this, getString(R.string.km_choose_places), configBinding.container)
            return
        }
        // The progress bar is hidden again in onSuccessKM or onFailed.
        configBinding.progressBar.visibility = View.VISIBLE
        // The start time is now, formatted for the server; coordinates are the places' strings
        // parsed to Double, null when missing or unparseable, so "-23.5" gives -23.5.
        presenter.kmOpen(
            KmExpense(
                Date().formatToServerDateTimeDefaults(),
                origin.latitude?.toDoubleOrNull(),
                origin.longitude?.toDoubleOrNull(),
                origin.address,
                destination.address,
                destination.latitude?.toDoubleOrNull(),
                destination.longitude?.toDoubleOrNull()
            )
        )
    }

    /** A trip opened here, or the one still tracked: marked as tracked, and followed. */
    override fun onSuccessKM(kmResponse: ResponseBase<KmResponse>) {
        configBinding.progressBar.visibility = View.GONE
        showConfig(false)
        // Marks the trip as tracked, so the next start of this screen checks for it.
        KmTrackingRepository.save(this, true)
        with(Intent(this, KmTrackingActivity::class.java)) {
            // The trip's result goes to KmTrackingActivity as "polyline", together with the
            // profile from the intent.
            putExtra("polyline", kmResponse.result as Serializable)
            putExtra("profile", getResultProfile())
            startActivity(this)
        }
    }

    override fun onSuccessKmPending(kmPending: ExpenResponseListBase<KmPending>) {
        // Only the first open trip is resumed; with none, the tracked flag is cleared and nothing
        // else happens.
        val open = kmPending.result.firstOrNull()
        // Resuming calls kmLocation with the first trip's expense id converted to Int.
        if (open == null) KmTrackingRepository.save(this, false)
        else presenter.kmLocation(open.expenseID.toInt())
    }

    override fun onBackPressed() {
        // Back closes the form first; only when the form is hidden does it leave the screen.
        if (configBinding.root.visibility == View.VISIBLE) showConfig(false) else super.onBackPressed()
    }

    override fun onSuccesConfig(config: ResponseBase<ExpenseConfig>) {
    }

    override fun onValidInputs() {
    }

    override fun showMessageInputInvalid(message: String) {
        showMakeLong(this, message, configBinding.container)
    }

    override fun onSuccesReport(report: ExpenResponseListBase<Report>) {
    }

    override fun onError(e: Throwable) {
        // Transport errors are shown like refusals, using the throwable's message.
        onFailed(e.message.toString())
    }

    override fun onFailed(e: String) {
        // Hides the progress bar started by startKm and shows the message on the form when it is
        // open, else on the map.
        configBinding.progressBar.visibility = View.GONE
        showMakeLong(this, e, if (configBinding.root.visibility == View.VISIBLE) configBinding.container else mapBinding.container)
    }
}
