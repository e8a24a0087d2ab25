package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName

data class RideStatus(
    @SerializedName("rideID") val rideID: Int = 0,
    @SerializedName("status") val status: String? = null,
    @SerializedName("directions") val directions: Directions? = null
)
