/*
 * A card listed by payment/cards, with cardID and the optional strings lastNumber, flag and
 * status.
 */
package com.willy.webservice.model.service.request.payment

import com.google.gson.annotations.SerializedName

data class CardResponse(
    @SerializedName("cardID") val cardID: Int = 0,
    @SerializedName("lastNumber") val lastNumber: String? = null,
    @SerializedName("flag") val flag: String? = null,
    @SerializedName("status") val status: String? = null
)
