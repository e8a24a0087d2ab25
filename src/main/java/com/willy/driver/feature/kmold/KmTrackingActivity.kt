/*
 * Collects GPS fixes for a trip and hands them to the finish screen. onCreate reads the trip from
 * the "polyline" extra, starts high-accuracy location updates once fine location is granted, and
 * asks the presenter to decode the trip's route. The presenter answers through onUpdateDirection,
 * which fills destination for the GPS button. Each location result appends to positions until
 * finishTracking or onDestroy removes the callback. finishTracking clears the stored tracking
 * flag, then sends positions, the trip and the profile to FinishKMActivity and closes this screen.
 */
package com.willy.driver.feature.kmold

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.willy.driver.R
import com.willy.driver.databinding.AcitivityKmTrackingBinding
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.extension.showMakeLong
import com.willy.driver.feature.kmold.presenter.KmExpenContract
import com.willy.driver.feature.kmold.presenter.KmPresenterImpl
import com.willy.driver.feature.maps.models.MapsMarkPolyline
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.km.KmBodyLocation
import com.willy.webservice.model.service.request.km.KmResponse

/**
 * A trip in progress: the device's positions are collected from the start of the screen until
 * "Finalizar", which ends the tracking and opens FinishKMActivity with them. The GPS button opens
 * the trip's destination in a navigation app.
 */
class KmTrackingActivity : BaseMVPActivity<KmExpenContract.KmExpenView, KmExpenContract.KmExpenPresenter>(),
    KmExpenContract.KmExpenView {

    companion object {
        /**
         * Passed to requestPermissions; onRequestPermissionsResult does not compare it and only
         * re-checks the permission.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
        /**
         * Milliseconds, used as both the normal and the fastest interval, so fixes are asked for
         * every 5 s and none are taken faster.
         */
        private const val INTERVAL = 5000L
    }

    override var presenter: KmExpenContract.KmExpenPresenter = KmPresenterImpl()

    private lateinit var binding: AcitivityKmTrackingBinding
    /**
     * Read in onCreate with a plain cast and no null check, so the screen needs the "polyline"
     * extra to start.
     */
    private lateinit var kmResponse: KmResponse
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Route points in arrival order. The list is only ever appended to, and it is sent whole as
     * the "kmfinish" extra.
     */
    private val positions = arrayListOf<KmBodyLocation>()
    /**
     * Stays null until onUpdateDirection runs, and stays null for a trip without a polyline.
     */
    private var destination: LatLng? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // One result can carry several fixes, and all of them are kept in the order given. The
            // callback runs on the main looper passed in startTracking, so positions is touched
            // from the main thread.
            result.locations.forEach { positions.add(KmBodyLocation(it.latitude, it.longitude)) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcitivityKmTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getString(R.string.km_tracking)
        kmResponse = intent.getSerializableExtra("polyline") as KmResponse

        // The client must exist before startTracking, which uses it. Tracking starts at once if
        // fine location is already granted; otherwise it waits for the dialog's answer in
        // onRequestPermissionsResult.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        if (hasLocationPermission()) startTracking()
        else ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
        // The presenter decodes synchronously and answers through onUpdateDirection, whose
        // destination is the last point of the route.
        presenter.decodePolyline(kmResponse)

        binding.finalyzeKm.setOnClickListener { finishTracking() }
        binding.openGps.setOnClickListener { openNavigation() }
    }

    /**
     * Only fine location counts, so a user who grants coarse location alone gets no tracking.
     */
    private fun hasLocationPermission() =
        ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Re-checks the permission instead of reading grantResults. When it is refused, no updates
        // are requested and positions stays empty, so the finish screen gets an empty list.
        if (hasLocationPermission()) startTracking()
    }

    private fun startTracking() {
        val request = LocationRequest.create()
            .setInterval(INTERVAL)
            .setFastestInterval(INTERVAL)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Updates are delivered on the main looper.
        fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    /** Tracking stops here and on leaving the screen, not when another app is in front. */
    private fun finishTracking() {
        // Updates stop before positions is handed over, so no fix is added after this point.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        // The repository writes with commit, so the flag is already off before the finish screen
        // opens.
        KmTrackingRepository.save(this, false)
        with(Intent(this, FinishKMActivity::class.java)) {
            putExtra("kmfinish", positions)
            putExtra("polyline", kmResponse)
            putExtra("profile", getResultProfile())
            startActivity(this)
        }
        // Removes this screen from the back stack, so going back from FinishKMActivity does not
        // return here.
        finish()
    }

    private fun openNavigation() {
        // A local copy lets Kotlin smart-cast the mutable field to non-null.
        val destination = destination
        if (destination == null) {
            showMakeLong(this, getString(R.string.km_no_destination), binding.container)
            return
        }
        // A geo URI with the destination as its query, e.g. geo:0,0?q=-23.55,-46.63, so the app
        // that opens it shows that point.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${destination.latitude},${destination.longitude}")))
    }

    override fun onUpdateDirection(polyline: MapsMarkPolyline) {
        // This is null when the decoded route has no points, for example an empty polyline string.
        destination = polyline.destination
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers leaving the screen without Finalizar, for example with back, so the updates stop
        // with the activity.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onSuccesConfig(config: ResponseBase<ExpenseConfig>) {
    }

    override fun onValidInputs() {
    }

    override fun showMessageInputInvalid(message: String) {
        showMakeLong(this, message, binding.container)
    }

    override fun onSuccesReport(report: ExpenResponseListBase<Report>) {
    }

    override fun onError(e: Throwable) {
        // A throwable with a null message shows the text "null", because toString is called on the
        // nullable message.
        onFailed(e.message.toString())
    }

    override fun onFailed(e: String) {
        // Every failure path ends here, onError included, so the progress bar is hidden in each
        // case.
        binding.progressBar.visibility = View.GONE
        showMakeLong(this, e, binding.container)
    }
}
