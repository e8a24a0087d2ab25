/*
 * Lets the user type an address, lists autocomplete predictions near the LatLng from the launch
 * Intent, and returns the chosen place as a WexpPlace result. Search results arrive through the
 * WexpAutoCompleteListener callbacks implemented here. Tapping a row geocodes its full text; if
 * that throws or finds nothing, a Places fetch by place id is used instead. The tapped prediction
 * is kept in item so the fetch callback can build on it. Both paths end in setResultWexpPlaces,
 * which returns RESULT_OK and finishes.
 */
package com.willy.driver.feature.kmold.place

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.willy.driver.R
import com.willy.driver.customview.EditTextTitle
import com.willy.driver.databinding.ActivityWexpPlacesBinding
import com.willy.driver.extension.hideKeyboard
import com.willy.driver.extension.showToastShort
import com.willy.driver.feature.kmold.AddressesInvalidException
import com.willy.driver.feature.kmold.adapter.WexpPlaceAdapter
import com.willy.driver.feature.kmold.decoration.DividerItemDecoration
import com.willy.driver.feature.kmold.model.WexpPlace
import com.willy.driver.feature.kmold.place.listener.WexpAutoCompleteListener
import com.willy.driver.feature.kmold.place.mapper.WexpPlaceMapper
import java.util.Locale

class WexpPlacesActivity : AppCompatActivity(), WexpAutoCompleteListener {

    companion object {

        /**
         * Extra key for the search LatLng; it is private, so callers must launch through
         * newIntent.
         */
        private const val BOUNDARIES = "bounds"

        /**
         * Key under which the caller reads the WexpPlace from the result Intent.
         */
        const val WEXP_ADDRESS = "address"

        fun newIntent(context: Context, latLng: LatLng) =
            Intent(context, WexpPlacesActivity::class.java).apply {
                putExtra(BOUNDARIES, latLng)
            }
    }

    lateinit var binding: ActivityWexpPlacesBinding

    /**
     * Receives this activity as the listener for both the autocomplete request and the
     * place-detail request.
     */
    lateinit var wexpPlacesInstance: WexpPlacesInstance

    lateinit var latLng: LatLng

    private lateinit var adapter: WexpPlaceAdapter

    private val addressEditText: EditTextTitle by lazy {
        binding.inputAddress
    }

    private val searchButton by lazy {
        binding.makeSearch
    }

    private val recyclerView by lazy {
        binding.recyclerView
    }

    private val progressBar by lazy {
        binding.progressBar
    }

    /**
     * The last tapped prediction, kept because onFetchSuccessListener receives only the Place and
     * rebuilds the base WexpPlace from this.
     */
    private var item: AutocompletePrediction? = null

    /**
     * The binding must be set before any lazy view property or toolbar call runs, so inflation
     * comes first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWexpPlacesBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
        setContentView(binding.root)

        initWexpPlaceInstance()

        getExtra()

        setupToolbar()

        setViewListener()

    }

    private fun initWexpPlaceInstance() {
        wexpPlacesInstance = WexpPlacesInstance(this)
    }

    private fun getExtra() {
        // checkNotNull throws IllegalStateException with this message when the extra is absent, so
        // a launch without newIntent fails at once.
        latLng = checkNotNull(intent?.extras?.getParcelable<LatLng>(BOUNDARIES)) {
            "field $BOUNDARIES missing in Intent"
        }
    }

    private fun setupToolbar() {
        // Tapping the navigation icon finishes without calling setResult, so the caller gets the
        // default canceled result.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.mipmap.ic_home)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    private fun setViewListener() {
        searchButton.setOnClickListener {
            makeSearch()
        }

        addressEditText.editText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Runs on every keystroke, so the search button follows the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                updateButtonVisibility()

            }
        })
    }

    private fun makeSearch() {
        // The spinner shown here is hidden again by whichever search callback answers.
        hideKeyboard(this)
        showLoad(true)
        wexpPlacesInstance.executeFindAutocompleteRequest(latLng, addressEditText.editText.text.toString(), this)
    }

    private fun updateRecyclerView(res: List<AutocompletePrediction>) {
        showLoad(false)

        // A new adapter is built for each result list, and each row tap goes to
        // getPlaceDetailGeoCoder.
        adapter = WexpPlaceAdapter(res) {
            getPlaceDetailGeoCoder(it)
        }

        val layoutManager = LinearLayoutManager(this)
        val dividerDecoration = DividerItemDecoration(this, R.drawable.places_adapter_divider)

        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = true
        // The guard keeps repeated searches from stacking another divider on the same RecyclerView
        // each time.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.adapter = adapter

    }

    private fun getPlaceDetailGeoCoder(item: AutocompletePrediction?) {

        // Stored before geocoding so the fallback fetch callback can still reach this prediction.
        this.item = item

        showLoad(true)

        // Starts from the mapper's WexpPlace, then overwrites the address fields with the
        // geocoder's values.
        val place = WexpPlaceMapper.convertToWexpPlace(item)

        try {

            // Asks for at most one match in a pt-BR locale; passing null to getFullText gives the
            // text without highlight spans.
            val fullAddress = Geocoder(this, Locale("pt", "BR")).getFromLocationName(item?.getFullText(null).toString(), 1)

            // Throws AddressesInvalidException on a null or empty list; the catch below turns it
            // into the Places fallback, so first() never sees an empty list.
            isValid(fullAddress)

            val address = fullAddress!!.first()
            place.address = address.getAddressLine(0) ?: ""
            place.latitude = address.latitude.toString()
            place.longitude = address.longitude.toString()
            // What the address lacks stays null, as in the details request's place.
            place.street = address.thoroughfare
            place.neighborhood = address.subLocality
            place.number = address.subThoroughfare
            // City comes from subAdminArea and state from adminArea, the same levels the fetch
            // path reads from administrative_area_level_2 and administrative_area_level_1.
            place.city = address.subAdminArea
            place.state = address.adminArea

            setResultWexpPlaces(place)

        } catch (e: Exception) {
            // Geocoding failed or returned incomplete data: fall back to the Places details request
            executeFetchPlaces(item?.placeId)
        }
    }

    private fun updateButtonVisibility() {
        // Enabled only for non-empty text; a single space still counts as text and enables the
        // search.
        searchButton.isEnabled = addressEditText.editText.text != null && addressEditText.editText.text.toString().isNotEmpty()
    }

    private fun isValid(addresses: List<Address>?) {
        if (addresses.isNullOrEmpty()) {
            throw AddressesInvalidException()
        }
    }

    private fun showLoad(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun executeFetchPlaces(placeId: String?) {
        placeId?.let {
            wexpPlacesInstance.executeFetchPlace(it, this)
        }
    }

    override fun onSuccessListener(response: List<AutocompletePrediction>) {
        updateRecyclerView(response)
    }

    /**
     * The failure and empty callbacks hide the spinner and show a toast, leaving the current list
     * unchanged.
     */
    override fun onFailureListener() {
        showLoad(false)
        showToastShort(this, "Erro ao realizar busca por endereço.")
    }

    override fun onEmptyListener() {
        showLoad(false)
        showToastShort(this, "Nenhum resultado encontrado para a busca digitada.")
    }

    /**
     * Rebuilds from the stored item rather than from place, then fills fields from the address
     * components; when several components share a type, the last one in the list wins.
     */
    override fun onFetchSuccessListener(place: Place) {

        val wexpPlace = WexpPlaceMapper.convertToWexpPlace(item)
        val latLng = place.latLng
        // If the Place has no latLng, both coordinates stay 0.0 and are returned as the string
        // "0.0" rather than null.
        var lat = 0.0
        var lng = 0.0

        if (latLng != null) {
            lat = latLng.latitude
            lng = latLng.longitude
        }

        place.addressComponents?.asList()?.forEach {
            if (it.types.contains("route")) {
                wexpPlace.street = it.name
            }

            // Either type sets the neighborhood, so a later sublocality component overwrites an
            // earlier sublocality_level_1 one.
            if (it.types.contains("sublocality_level_1") || it.types.contains("sublocality")) {
                wexpPlace.neighborhood = it.name
            }

            if (it.types.contains("administrative_area_level_2")) {
                wexpPlace.city = it.name
            }

            if (it.types.contains("administrative_area_level_1")) {
                wexpPlace.state = it.name
            }

            if (it.types.contains("street_number")) {
                wexpPlace.number = it.name
            }
        }

        // For a latLng of -23.55, -46.63, toString yields "-23.55" and "-46.63".
        wexpPlace.latitude = lat.toString()
        wexpPlace.longitude = lng.toString()
        wexpPlace.address = place.address

        setResultWexpPlaces(wexpPlace)

    }

    override fun onFetchFailureListener() {
        showLoad(false)
        showToastShort(this, "Erro ao realizar busca por detalhes do endereço.")
    }

    /**
     * Both lookup paths end here: the place goes as a Parcelable extra under WEXP_ADDRESS with
     * RESULT_OK, and then the spinner is hidden and the screen closes.
     */
    private fun setResultWexpPlaces(wexpAddress: WexpPlace) {
        val intent = Intent().apply {
            putExtra(WEXP_ADDRESS, wexpAddress)
        }

        setResult(Activity.RESULT_OK, intent)

        showLoad(false)

        finish()
    }
}
