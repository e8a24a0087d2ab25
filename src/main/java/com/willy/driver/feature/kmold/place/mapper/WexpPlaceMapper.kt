/*
 * Converts an autocomplete prediction into the app's WexpPlace, copying its full, primary and
 * secondary texts. The secondary text also fills address.
 */
package com.willy.driver.feature.kmold.place.mapper

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.willy.driver.feature.kmold.model.WexpPlace

object WexpPlaceMapper {

    fun convertToWexpPlace(item: AutocompletePrediction?): WexpPlace {
        val place = WexpPlace()
        // When item is null, every field becomes the string "null", because calling toString on a
        // null receiver returns "null".
        place.address = item?.getSecondaryText(null).toString()
        place.fullText = item?.getFullText(null).toString()
        place.primaryText = item?.getPrimaryText(null).toString()
        place.secondaryText = item?.getSecondaryText(null).toString()
        return place
    }

}
