/*
 * A card id with an optional status string, read from JSON.
 */
package com.willy.webservice.model.service.request.payment

import com.google.gson.annotations.SerializedName

data class ResponseCard(
    @SerializedName("cardID") val cardID: Int = 0,
    @SerializedName("status") val status: String? = null
)
