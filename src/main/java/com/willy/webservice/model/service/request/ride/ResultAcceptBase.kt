package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName

data class ResultAcceptBase(
    @SerializedName("rideID") val rideID: Int = 0,
    @SerializedName("accepted") val accepted: Boolean = false,
    @SerializedName("driverName") val driverName: String? = null,
    @SerializedName("plate") val plate: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("price") val price: Double? = null
)
