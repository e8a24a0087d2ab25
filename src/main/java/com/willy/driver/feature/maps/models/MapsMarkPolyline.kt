package com.willy.driver.feature.maps.models

import com.google.android.gms.maps.model.LatLng

/** What a map shows of a route: its points and, when known, its two ends. */
data class MapsMarkPolyline(
    val points: List<LatLng>,
    val origin: LatLng? = null,
    val destination: LatLng? = null
)
