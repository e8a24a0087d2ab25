package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A finished ride whose receipt waits to be confirmed. */
data class ResultReceipt(
    @SerializedName("rideID") val rideID: Int = 0,
    @SerializedName("startAddress") val startAddress: String? = null,
    @SerializedName("endAddress") val endAddress: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("startDate") val startDate: String = "",
    @SerializedName("image") val image: String? = null
) : Serializable
