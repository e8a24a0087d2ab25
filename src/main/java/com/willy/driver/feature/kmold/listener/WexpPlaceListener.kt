package com.willy.driver.feature.kmold.listener

import com.willy.driver.feature.kmold.model.WexpPlace

/** Receives the place chosen in WexpPlacesActivity (see WexpPlaceUtils). */
interface WexpPlaceListener {
    fun onWexpPlaceSelected(address: WexpPlace)
}
