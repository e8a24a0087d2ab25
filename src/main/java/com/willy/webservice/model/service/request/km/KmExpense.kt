package com.willy.webservice.model.service.request.km

import com.google.gson.annotations.SerializedName

/** The body that opens a km trip: when it starts, and its origin (with coordinates) and destination. */
data class KmExpense(
    @SerializedName("date") val date: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("origin") val origin: String? = null,
    @SerializedName("destination") val destination: String? = null,
    @SerializedName("destinationLatitude") val destinationLatitude: Double? = null,
    @SerializedName("destinationLongitude") val destinationLongitude: Double? = null
)
