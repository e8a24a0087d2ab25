/*
 * Lets the user pick a ride destination and then open the ride. The origin comes from the "origin"
 * extra. The destination comes either from a tapped favourite, through the adapter's selected
 * callback, or from the Places autocomplete screen, through onActivityResult; both paths end in
 * setDestination. The next-step button sends origin and destination to the presenter, which
 * answers through onSuccessRide, onFailed or onError, and each of these re-enables the button that
 * requestRide disabled.
 */
package com.willy.driver.feature.address.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.base.MessageRedirectDialogFragment
import com.willy.driver.extension.showMakeLong
import com.willy.driver.feature.address.FlavorAdressRepository
import com.willy.driver.feature.address.adapter.AddresFlavorAdpter
import com.willy.driver.feature.address.presenter.AddressContract.AddressPresenter
import com.willy.driver.feature.address.presenter.AddressContract.AddressView
import com.willy.driver.feature.address.presenter.AddressPresenterImpl
import com.willy.webservice.model.service.request.address.Address
import com.willy.webservice.model.service.request.ride.OpenRide
import com.willy.webservice.model.service.request.ride.RideAdresse
import com.willy.webservice.model.service.request.ride.RideResponse
import kotlinx.android.synthetic.main.activity_address_search.*
import java.util.Locale

/**
 * From the origin ("origin") the user chooses a destination, a favourite or a place found through
 * the search, and requests the ride; the provider's link of the opened ride is then shown.
 */
class AddressSearchActivity : BaseMVPActivity<AddressView, AddressPresenter>(),
    AddressView, AddresFlavorAdpter.ItemSelectd {

    override var presenter: AddressPresenter = AddressPresenterImpl()
    /**
     * Tells the autocomplete result apart from any other result that reaches onActivityResult.
     */
    private val AUTOCOMPLETE_REQUEST_CODE = 1

    private lateinit var origin: RideAdresse
    private var destination: RideAdresse? = null
    private var redirectDialog: MessageRedirectDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_search)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        // The screen needs an origin: if the extra is missing, this cast to a non-null type
        // throws.
        origin = intent.getSerializableExtra("origin") as RideAdresse
        addressOrigin.setText(describe(origin))

        listFlavor.layoutManager = LinearLayoutManager(this)
        // The favourites are read from the device once, when the screen is created.
        listFlavor.adapter = AddresFlavorAdpter(this).apply { setItems(FlavorAdressRepository.get(this@AddressSearchActivity)) }

        addressDestination.setOnClickListener { openPlacesActivity() }
        nextStep.setOnClickListener { requestRide() }
    }

    override fun selected(itemSelectd: RideAdresse) {
        setDestination(itemSelectd)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed search, meaning any result other than RESULT_OK, leaves the
        // current destination unchanged.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val place = Autocomplete.getPlaceFromIntent(data!!)
            // If place.latLng is null, latitude and longitude become the text "null", because
            // toString is called on a null Double.
            setDestination(
                RideAdresse(
                    place.name, "", place.latLng?.latitude.toString(), place.latLng?.longitude.toString(),
                    "", "", 1, 1, "", place.address, ""
                )
            )
        }
    }

    private fun setDestination(address: RideAdresse) {
        destination = address
        addressDestination.setText(describe(address))
    }

    /** The name the user gave, else the address, else (an origin the geocoder did not name) the coordinates. */
    private fun describe(address: RideAdresse) = when {
        // For example, a favourite named Home gives "Home", and an unnamed origin at -23.5, -46.6
        // gives "-23.5, -46.6".
        !address.nameFlavor.isNullOrBlank() -> address.nameFlavor
        !address.name.isNullOrBlank() -> address.name
        else -> "${address.latitude}, ${address.longitude}"
    }

    private fun openPlacesActivity() {
        // Places must be initialized before the autocomplete intent is built; the check avoids
        // initializing it again on every tap.
        if (!Places.isInitialized())
            Places.initialize(this, getString(R.string.google_maps_key), Locale.US)
        // Only these fields come back in the Place, and they are the ones onActivityResult reads.
        val fields = arrayListOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
        startActivityForResult(
            Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this),
            AUTOCOMPLETE_REQUEST_CODE
        )
    }

    private fun requestRide() {
        // The property is copied into a local val so that the null check smart-casts it; a var
        // property cannot be smart-cast.
        val destination = destination
        if (destination == null) {
            showMakeLong(this, getString(R.string.choose_destination), container)
            return
        }
        // Disabling the button keeps a second tap from opening a second ride while this one is
        // pending.
        setLoading(true)
        presenter.openRide(OpenRide(origin, destination))
    }

    private fun setLoading(loading: Boolean) {
        nextStep.isEnabled = !loading
    }

    /** The provider's link opens its app; closing the message closes this screen. */
    override fun onSuccessRide(ride: RideResponse) {
        setLoading(false)
        val deeplink = ride.deeplink.orEmpty()
        // The dialog is kept in a field so that its own callback can dismiss it before opening the
        // link with ACTION_VIEW.
        redirectDialog = MessageRedirectDialogFragment({
            redirectDialog?.dismiss()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
        }, deeplink, { finish() })
        redirectDialog!!.show(supportFragmentManager, "MessageRedirect")
    }

    /**
     * This screen does not use address lists.
     */
    override fun onSuccess(address: List<Address>) {
    }

    /**
     * This path receives the message of a request the server refused; onError below receives a
     * failure to complete the request. Both re-enable the button.
     */
    override fun onFailed(e: String) {
        setLoading(false)
        showMakeLong(this, e, container)
    }

    override fun onError(e: Throwable) {
        setLoading(false)
        showMakeLong(this, e.message, container)
    }
}
