package com.willy.webservice.model.service.request.home

import com.google.gson.annotations.SerializedName

/** A recent ride of the user. */
data class HistoryApi(
    @SerializedName("startAddress") val startAddress: String? = null,
    @SerializedName("endAddress") val endAddress: String? = null,
    @SerializedName("price") val price: Double? = null,
    @SerializedName("startDate") val startDate: String = "",
    @SerializedName("image") val image: String? = null
)
