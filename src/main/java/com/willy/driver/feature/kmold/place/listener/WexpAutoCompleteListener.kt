package com.willy.driver.feature.kmold.place.listener

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

/** The answers of WexpPlacesInstance: a search's places (or none, or a failure), a place's details. */
interface WexpAutoCompleteListener {
    fun onSuccessListener(response: List<AutocompletePrediction>)
    fun onFailureListener()
    fun onEmptyListener()
    fun onFetchSuccessListener(place: Place)
    fun onFetchFailureListener()
}
