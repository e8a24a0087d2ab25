package com.willy.webservice.model.service.request.km

import com.google.gson.annotations.SerializedName

/** The body that opens a km trip: where and when it starts. */
data class KmExpense(
    @SerializedName("date") val date: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null
)
