package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName

/** The ride the server opened; deeplink opens the provider's app ("uber", "taxis99", "cabify", "wappa"). */
data class RideResponse(
    @SerializedName("rideID") val rideID: Int = 0,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null
)
