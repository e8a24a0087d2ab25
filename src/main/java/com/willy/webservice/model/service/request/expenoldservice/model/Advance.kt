package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Money asked ahead of the expenses. The app sends name, value and currencyID; the backend gives
 * back the id, the currency code, the status and who asked (userName).
 */
data class Advance(
    @SerializedName("advanceID") val advanceID: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("value") val value: Double = 0.0,
    @SerializedName("currencyID") val currencyID: Int = 0,
    @SerializedName("currency") val currency: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("userName") val userName: String? = null
) : Serializable
