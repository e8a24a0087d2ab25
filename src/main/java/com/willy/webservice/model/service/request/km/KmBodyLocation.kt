package com.willy.webservice.model.service.request.km

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One point of a tracked km trip. */
data class KmBodyLocation(
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null
) : Serializable
