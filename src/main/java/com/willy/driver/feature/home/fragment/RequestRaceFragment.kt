/*
 * Shows a map with one pin at the device position, titled with a reverse-geocoded street line, and
 * opens an address search seeded with that position. Location permission is checked when the view
 * is built and again when the map is ready. Once both are granted, setPinMap reads the last known
 * location, places the pin and moves the camera. Continuous updates arrive through a callback
 * handed to LocationRequestHelper; each one replaces lastLocation and redraws the pin. Each
 * geocoded pin also refreshes rideAdresse, which openSearchAdress sends as the search origin.
 * Updates start in onViewCreated and onResume and stop in onPause.
 */
package com.willy.driver.feature.home.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.places.ui.PlacePicker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.willy.driver.R
import com.willy.driver.customview.MessageDialogFragment
import com.willy.driver.extension.visibilityFromBoolean
import com.willy.driver.feature.address.activity.AddressSearchActivity
import com.willy.driver.feature.home.HomeActivity
import com.willy.driver.utils.LocationRequestHelper
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.ride.RideAdresse
import java.io.IOException
import java.io.Serializable
import java.util.Objects

/**
 * Serves as the map-ready callback, the marker click listener and the listener for the
 * background-location dialog's buttons.
 */
class RequestRaceFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, MessageDialogFragment.MessageDialogListener {
    companion object {
        /**
         * Request codes checked in onActivityResult; LOCATION_PERMISSION_REQUEST_CODE goes with
         * both fine-and-coarse permission requests.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
        private const val REQUEST_CHECK_SETTINGS = 2
        private const val PLACE_PICKER_REQUEST = 3
        private const val REQUEST_CODE_ETIMATIVE = 4
    }

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationCallback: LocationCallback
    private lateinit var locationRequestHelper: LocationRequestHelper
    /**
     * Becomes true only when the settings activity returns RESULT_OK; onViewCreated starts updates
     * only while it is still false.
     */
    private var locationUpdateState = false
    /**
     * Stays unset until the first fix, so openSearchAdress checks isInitialized before reading it.
     */
    private lateinit var lastLocation: Location
    /**
     * Null until buildRideAddress geocodes a street or openSearchAdress builds a coordinates-only
     * placeholder.
     */
    private var rideAdresse: RideAdresse? = null
    /**
     * Taken from the host intent's "estimative" extra at view creation, then from the
     * REQUEST_CODE_ETIMATIVE result.
     */
    private var cardVisible: Boolean = false

    /**
     * Assigned only in onMapReady; setPinMap checks isInitialized, while placeMarkerOnMap relies
     * on its catch when the map is not ready yet.
     */
    private lateinit var map: GoogleMap
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var resultProfile: ResultProfile

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.request_race_fragment, container, false)
        // A new map fragment goes into the R.id.map container every time the view is built;
        // onMapReady arrives later, once the map is loaded.
        mapFragment = SupportMapFragment.newInstance()
        mapFragment.getMapAsync(this)
        childFragmentManager.beginTransaction().replace(
            R.id.map,
            mapFragment
        ).commit()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both fine and coarse location must be granted. Without both, they are requested. With
        // both on Android Q or newer, a missing background grant leads to an explanatory dialog
        // first.
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Explain the background location use before asking for it
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val parameters = MessageDialogFragment.DialogParameters(
                    "Permissão de localização",
                    "Este aplicativo coleta dados de localização para habilitar o recurso de tracking na feature KM, mesmo quando o aplicativo está fechado ou não em uso\n Favor selecione Permitir o tempo todo ",
                    false
                )
                val dialog = MessageDialogFragment()
                // The fragment itself goes into the dialog arguments as listener, so the dialog
                // buttons reach onOkClick and onCancelClick.
                dialog.arguments = bundleOf(
                    "LISTENERKEYITEM" to this,
                    "DIALOGPARAMETERSKEYITEM" to parameters
                )
                dialog.show(childFragmentManager, "DialogPermission")
            }
        } else {
            requestPermissionLocation()
        }
        // The client and callback are built whatever the permission outcome, because the helper at
        // 129 and onPause both need them.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Every update redraws the pin, which also re-geocodes and may replace
                // rideAdresse.
                lastLocation = locationResult.lastLocation
                placeMarkerOnMap(LatLng(lastLocation.latitude, lastLocation.longitude))
            }
        }
        cardVisible = requireActivity().intent.getBooleanExtra("estimative", false)
        setVisibilityCardEstimetive()
        requireView().findViewById<EditText>(R.id.openConfig).setOnClickListener {
            openSearchAdress()
        }
        // The helper owns the request settings; createLocationRequest must run before
        // startLocationUpdates uses them.
        locationRequestHelper = LocationRequestHelper(requireActivity(), locationCallback)
        createLocationRequest()
        if (!locationUpdateState) {
            startLocationUpdates()
        }
        // The reload button lives in the activity layout, not in this fragment's view.
        requireActivity().findViewById<FloatingActionButton>(R.id.reload).setOnClickListener {
            setLoading(true)
            // Waits 2000 ms with the map hidden before re-centering, then restores the views; by
            // then the view may be gone (the screen left), and there is nothing to restore.
            Handler().postDelayed({
                if (this@RequestRaceFragment.view == null) return@postDelayed
                setPinMap()
                setLoading(false)
            }, 2000)
        }

    }

    /**
     * The spinner is in this fragment's view; the other three views are looked up on the activity.
     * For example, setLoading(true) shows the spinner and hides the map, reload button and search
     * field.
     */
    private fun setLoading(load: Boolean) {

        requireView().findViewById<ProgressBar>(R.id.loadingRace).visibilityFromBoolean(load)
        requireActivity().findViewById<View>(R.id.map).visibilityFromBoolean(!load)
        requireActivity().findViewById<View>(R.id.reload).visibilityFromBoolean(!load)
        requireActivity().findViewById<View>(R.id.openConfig).visibilityFromBoolean(!load)

    }

    private fun requestPermissionLocation() {
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Each branch matches one request code: the settings result starts updates, a picked place
     * moves the pin, and the estimate result toggles the card.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                locationUpdateState = true
                startLocationUpdates()
            }
        }
        if (requestCode == PLACE_PICKER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val place = PlacePicker.getPlace(activity, data)
                place.name.toString()
                Objects.toString(place.address)
                val location = place.getLatLng()
                placeMarkerOnMap(location)
            }

        }
        if (requestCode == REQUEST_CODE_ETIMATIVE) {
            // Missing data counts as false, which hides the card.
            cardVisible = data?.getBooleanExtra("estimative", false) ?: false
            setVisibilityCardEstimetive()
        }
    }

    public override fun onPause() {
        super.onPause()
        // Updates stop here and start again in onResume.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    public override fun onResume() {
        super.onResume()
        startLocationUpdates()
    }

    /**
     * Zoom controls and the built-in location layer are turned off; the custom pin marks the
     * position instead.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.isMyLocationEnabled = false
        map.setOnMarkerClickListener(this)
        setUpMap()
    }

    /**
     * Shows the estimate card when cardVisible is true and removes it from layout otherwise.
     */
    private fun setVisibilityCardEstimetive() {
        when (cardVisible) {
            true -> requireView().findViewById<CardView>(R.id.cardEstimative).visibility =
                View.VISIBLE
            else -> requireView().findViewById<CardView>(R.id.cardEstimative).visibility =
                View.GONE
        }
    }

    /**
     * Does nothing until a first location is known. The host must be HomeActivity, or the cast
     * throws ClassCastException.
     */
    private fun openSearchAdress() {
        if (::lastLocation.isInitialized) {
            if (rideAdresse == null) {
                // The placeholder keeps the coordinates but has empty text fields; it uses type 0
                // and priority 1, the same values as buildRideAddress.
                rideAdresse = RideAdresse(
                    "",
                    "",
                    lastLocation.latitude.toString(),
                    lastLocation.longitude.toString(),
                    "",
                    "",
                    0,
                    1,
                    "",
                    "",
                    ""
                )
            }
            resultProfile = (activity as HomeActivity).resultProfile
            val searchAdressIntent = Intent(activity, AddressSearchActivity::class.java)
            searchAdressIntent.putExtra(
                "profile",
                resultProfile
            )
            searchAdressIntent.putExtra(
                "origin",
                rideAdresse as Serializable
            )
            requireActivity().startActivityForResult(
                searchAdressIntent,
                -1
            )
        }
    }

    /**
     * If granted, the pin is placed at once; otherwise coarse and fine location are requested.
     */
    private fun setUpMap() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            setPinMap()
            return
        } else ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Skips until the map is ready. The cached last location can be null, and then neither pin nor
     * camera change; otherwise the camera animates to zoom 12.
     */
    fun setPinMap() {

        if (::map.isInitialized) {
            map.mapType = GoogleMap.MAP_TYPE_NORMAL
            fusedLocationClient.lastLocation.addOnSuccessListener(requireActivity()) { location ->
                if (location != null) {
                    this.lastLocation = location
                    val currentLatLng = LatLng(location.latitude, location.longitude)
                    placeMarkerOnMap(currentLatLng)
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentLatLng, 12f
                        )
                    )
                }
            }

        }
    }

    /**
     * Retries the pin after any permission result, granted or not.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        setPinMap()
    }

    /**
     * The address is resolved before map.clear, which drops every marker, so only one pin is ever
     * shown. Any exception, including an unset map, is logged and the pin is skipped.
     */
    private fun placeMarkerOnMap(location: LatLng) {
        try {
            val titleStr = getAddress(location)
            map.clear()
            val markerOptions = MarkerOptions().position(location)
            markerOptions.title(titleStr)
            markerOptions.icon(
                BitmapDescriptorFactory.fromResource(
                    R.drawable.pin
                )
            )
            val marker = map.addMarker(markerOptions)
            marker?.showInfoWindow()
        } catch (e: Exception) {
            Log.e("RACEERROR", e.toString())
        }

    }

    /**
     * Returns "" when detached from a context, when there is no result or on IOException.
     * Otherwise it returns "street,number" with a fixed fallback text for a blank street. For
     * example, "Main St" with number "12" gives "Main St,12", and with no number gives "Main St,".
     * As a side effect it rebuilds rideAdresse from the first match.
     */
    private fun getAddress(latLng: LatLng): String {
        if (context != null) {
            val geocoder = Geocoder(requireContext())
            val addresses: List<Address>?
            var addressText = ""
            try {
                addresses = geocoder.getFromLocation(
                    latLng.latitude,
                    latLng.longitude,
                    1
                )

                if (addresses != null && !addresses.isEmpty()) {
                    val subThoroughfore = addresses.first().subThoroughfare
                    var thoroughfare = addresses.first().thoroughfare
                    addressText =
                        (if (thoroughfare.isNullOrBlank()) "endereço indeterminado" else thoroughfare) + "," + (if (subThoroughfore.isNullOrBlank()) "" else subThoroughfore)
                    buildRideAddress(addresses[0])
                }
            } catch (e: IOException) {
                Log.e("MapsActivity", e.localizedMessage)
            }
            return addressText
        }
        return ""

    }

    /**
     * Acts only when a street exists; otherwise rideAdresse keeps its previous value. A missing
     * number becomes "s/n", the name repeats the street and the last field is empty.
     */
    private fun buildRideAddress(address: Address) {
        var adresse: RideAdresse? = null
        if (address.thoroughfare != null) {
            val street = address.thoroughfare
            val city = address.subAdminArea
            val lat = address.latitude.toString()
            val long = address.longitude.toString()
            val neigh = address.subLocality
            val num = if (address.subThoroughfare == null) {
                "s/n"
            } else {
                address.subThoroughfare
            }
            val typeadresse = 0
            val priority = 1
            val state = address.adminArea
            val name = street
            adresse = RideAdresse(street, city, lat, long, neigh, num, typeadresse, priority, state, name, "")
            rideAdresse = adresse
        }

    }

    /**
     * Both location helpers pass the shared client to LocationRequestHelper, which already holds
     * the callback.
     */
    private fun startLocationUpdates() {
        locationRequestHelper.startLocationUpdates(fusedLocationClient)
    }

    private fun createLocationRequest() {
        locationRequestHelper.createLocationRequest(fusedLocationClient)
    }

    /**
     * Dialog OK asks only for background location, under the REQUEST_CHECK_SETTINGS code.
     */
    override fun onOkClick() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
            REQUEST_CHECK_SETTINGS
        )
    }

    /**
     * Cancel leaves background location ungranted and takes no further step.
     */
    override fun onCancelClick() {

    }

    /**
     * Returning false leaves the map's default marker-click handling, centering the camera and
     * opening the info window, in place.
     */
    override fun onMarkerClick(p0: Marker) = false

}
