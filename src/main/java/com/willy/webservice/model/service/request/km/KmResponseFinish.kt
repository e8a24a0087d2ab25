package com.willy.webservice.model.service.request.km

import com.google.gson.annotations.SerializedName

/** The finished km trip: its distance and the value the server computed. */
data class KmResponseFinish(
    @SerializedName("expenseID") val expenseID: String = "",
    @SerializedName("distance") val distance: Double? = null,
    @SerializedName("price") val price: Double? = null
)
