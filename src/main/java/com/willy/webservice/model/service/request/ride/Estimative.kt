package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName

data class Estimative(
    @SerializedName("rideID") val rideID: Int = 0,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("distance") val distance: Double? = null,
    @SerializedName("arrival") val arrival: Int? = null,
    @SerializedName("directions") val directions: Directions? = null
)
