package com.willy.webservice.model.service.request.km

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The km trip the server opened; polyline is the encoded route so far. */
data class KmResponse(
    @SerializedName("expenseID") val expenseID: String = "",
    @SerializedName("polyline") val polyline: String? = null
) : Serializable
