/*
 * Wraps the Places SDK to search addresses in Brazil and then look up one chosen result. Creating
 * an instance initializes the SDK with the maps key, unless it is already initialized, and builds
 * a client. executeFindAutocompleteRequest starts a new session token, asks for predictions biased
 * toward a point, and reports success, empty or failure to the listener. executeFetchPlace reuses
 * that shared token, so it must run after a search; otherwise reading the unset lateinit token
 * throws UninitializedPropertyAccessException.
 */
package com.willy.driver.feature.kmold.place

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.willy.driver.R
import com.willy.driver.feature.kmold.place.listener.WexpAutoCompleteListener

class WexpPlacesInstance(context: Context) {

    private val context: Context
    lateinit var token: AutocompleteSessionToken
    lateinit var placesClient: PlacesClient

    init {
        this.context = context
        initializer()
    }

    private fun initializer() {
        // The SDK is initialized at most once per process, so later instances reuse the existing
        // setup and key.
        if (!Places.isInitialized()) {
            Places.initialize(context, context.getString(R.string.google_maps_key))
        }
        // Every instance gets its own client, even when the SDK was already initialized.
        placesClient = Places.createClient(context)
    }

    // Create a RectangularBounds object.
    // Use the builder to create a FindAutocompletePredictionsRequest.
    // Call PlacesClient.findAutocompletePredictions(), and then handle the success and failure cases.
    fun executeFindAutocompleteRequest(latLng: LatLng, query: String, listener: WexpAutoCompleteListener) {
        // Create a new token for the autocomplete session. Pass this to FindAutocompletePredictionsRequest,
        // and once again when calling fetchPlace().
        token = AutocompleteSessionToken.newInstance()

        // Both corners are the same point, so the bias rectangle has no area and sits exactly on
        // latLng.
        val bounds = RectangularBounds.newInstance(latLng, latLng)

        val request = FindAutocompletePredictionsRequest.builder()
            .setLocationBias(bounds)
            .setCountry("BR")
            .setSessionToken(token)
            .setQuery(query)
            .build()

        // Runs asynchronously; the listener is called from the task callbacks, not before this
        // method returns.
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                checkResponse(response, listener)
            }.addOnFailureListener {
                listener.onFailureListener()
            }
    }

    /**
     * A null response and an empty prediction list are handled the same way: both go to
     * onEmptyListener, and only a non-empty list reaches onSuccessListener.
     */
    private fun checkResponse(response: FindAutocompletePredictionsResponse?, listener: WexpAutoCompleteListener) {
        if (response != null && response.autocompletePredictions.size != 0) {
            listener.onSuccessListener(response.autocompletePredictions)
        } else {
            listener.onEmptyListener()
        }
    }

    /**
     * Only ID, coordinates, address and address components are requested, so any other field read
     * from the returned Place will be null.
     */
    fun executeFetchPlace(placeId: String, listener: WexpAutoCompleteListener) {
        // Specify the fields to return.
        val fields = listOf(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS)

        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.builder(placeId, fields)
            .setSessionToken(token)
            .build()

        placesClient.fetchPlace(request)
            .addOnSuccessListener { response: FetchPlaceResponse ->
                val place = response.place
                // A failed fetch goes to onFetchFailureListener, and the exception is not passed
                // on to the listener.
                listener.onFetchSuccessListener(place)
            }.addOnFailureListener { exception: Exception ->
                listener.onFetchFailureListener()
            }
    }

}
