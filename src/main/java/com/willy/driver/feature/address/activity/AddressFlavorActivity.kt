/*
 * Lets the user pick a destination with the Google Places autocomplete screen and save it under a
 * name typed into addressOrigin. onCreate wires the toolbar and the click listener on
 * address_destination. A tap opens the full-screen autocomplete for a result. onActivityResult
 * passes the chosen place to updateAdapterFromGoogle, which builds a RideAdresse, saves it through
 * FlavorAdressRepository and closes the screen. The presenter callbacks only store the address
 * list or show errors as toasts.
 */
package com.willy.driver.feature.address.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.extension.hideKeyboard
import com.willy.driver.extension.onChange
import com.willy.driver.extension.showMakeLong
import com.willy.driver.extension.showToastLong
import com.willy.driver.feature.address.FlavorAdressRepository
import com.willy.driver.feature.address.adapter.AddressAdapter
import com.willy.driver.feature.address.presenter.AddressContract.AddressPresenter
import com.willy.driver.feature.address.presenter.AddressContract.AddressView
import com.willy.driver.feature.address.presenter.AddressPresenterImpl
import com.willy.webservice.model.service.request.address.Address
import com.willy.webservice.model.service.request.ride.RideAdresse
import kotlinx.android.synthetic.main.activity_address_save.*
import java.util.Locale

class AddressFlavorActivity : BaseMVPActivity<AddressView, AddressPresenter>(),
    AddressView, AddressAdapter.ItemSelectd {


    /**
     * Presenter instance handed to BaseMVPActivity, which is typed on the same view and presenter
     * contracts this class implements.
     */
    override var presenter: AddressPresenter = AddressPresenterImpl()

    /**
     * Assigned only in onSuccess, so reading it before the presenter reports a list throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<Address>
    lateinit var adapter: AddressAdapter
    /**
     * Request code shared by startActivityForResult in openPlacesActivity and the check in
     * onActivityResult; both must use the same value.
     */
    private val AUTOCOMPLETE_REQUEST_CODE = 1

    /**
     * Set only in updateAdapterFromGoogle, and only when addressOrigin holds a name.
     */
    lateinit var addresDestination: RideAdresse

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_save)
        setupToolbar()
        onClickAddress()
    }


    override fun onSuccess(address: List<Address>) {
        items = address
    }

    /**
     * Selecting an adapter item has no effect here.
     */
    override fun selected(data: Address) {

    }

    override fun onFailed(e: String) {
        showToastLong(this, e)
    }

    override fun onError(e: Throwable) {
        showToastLong(this, e.message ?: e.toString())
    }


    /**
     * Handles only request code 1: RESULT_OK reads the place and saves it, and RESULT_ERROR logs
     * the status message under the tag "PLACES". Any other result code, such as a cancel, is
     * ignored.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val place = Autocomplete.getPlaceFromIntent(data!!)
                    address_destination.setText(place.name)
                    updateAdapterFromGoogle(place)
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(data!!)
                    status.statusMessage?.let { Log.i("PLACES", it) }
                }
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    private fun updateAdapterFromGoogle(place: Place) {
        var city: String = ""
        var number: String = ""
        var state: String = ""
        // With no address components, city, number and state stay empty. A component can carry
        // several types, and a later component with a matching type overwrites the earlier value.
        place.addressComponents?.asList()?.forEach {
            it.types.forEach { tipo ->
                when (tipo) {
                    "administrative_area_level_2" -> city = it.name
                    "administrative_area_level_1" -> state = it.name
                    "street_number" -> number = it.name
                }
            }
        }
        // With an empty name a snackbar is shown and the screen stays open. The place is not
        // saved, so the user has to pick it again after typing a name.
        if (addressOrigin.text.toString().isEmpty()) {
            showMakeLong(this, "Você precisa definir um nome", container)
        } else {
            // When latLng is null, the safe call plus toString stores the text "null" as latitude
            // and longitude.
            addresDestination =
                RideAdresse(
                    place.name!!,
                    city,
                    place.latLng?.latitude.toString(),
                    place.latLng?.longitude.toString(),
                    "",
                    number,
                    1,
                    1,
                    state,
                    place.address!!,
                    addressOrigin.text.toString()
                )
            address_destination.setText(place.name, TextView.BufferType.EDITABLE)
            // The success message depends on the returned flag, but finish runs either way.
            val success =
                FlavorAdressRepository.save(this, addressFlavor = addresDestination)
            if (success)
                showMakeLong(
                    this,
                    getString(R.string.success_save_address),
                    container
                )
            finish()
        }

    }

    private fun onClickAddress() {

        // Focus is requested before the autocomplete screen opens, so the field is focused when
        // the result is written back.
        address_destination.setOnClickListener {
            address_destination.requestFocus()
            openPlacesActivity()
        }

        // Hides the keyboard on each change reported by onChange, since the text is meant to come
        // from the autocomplete result rather than typing.
        address_destination.onChange {
            hideKeyboard(address_destination)
        }
    }

    private fun openPlacesActivity() {
        // Initialization is guarded, so repeated taps reuse the existing Places client; results
        // are requested with Locale.US.
        if (!Places.isInitialized())
            Places.initialize(this, getString(R.string.google_maps_key), Locale.US)


        // ADDRESS_COMPONENTS supplies the city, state and number parsed later; NAME and ADDRESS
        // are read with non-null assertions.
        val fields = arrayListOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.LAT_LNG,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS,
            Place.Field.PLUS_CODE
        )

        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .build(this)
        intent.putExtra("primary_color", R.color.white)
        intent.putExtra("primary_color_dark", R.color.white)
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
    }


    private fun setupToolbar() {
        // Use the toolbar as the action bar
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The navigation button returns RESULT_OK without saving anything.
        toolbar.setNavigationOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
