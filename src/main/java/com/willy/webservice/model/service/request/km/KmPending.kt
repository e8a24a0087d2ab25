package com.willy.webservice.model.service.request.km

import com.google.gson.annotations.SerializedName

/** A km trip opened and not finished yet. */
data class KmPending(
    @SerializedName("expenseID") val expenseID: String = "",
    @SerializedName("date") val date: String? = null
)
