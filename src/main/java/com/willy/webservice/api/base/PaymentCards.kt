/*
 * A payment type listed by expense/payment, with its description, flag and id.
 */
package com.willy.webservice.api.base

import com.google.gson.annotations.SerializedName

data class PaymentCards(
    @SerializedName("description") val description: String? = null,
    @SerializedName("flag") val flag: String? = null,
    @SerializedName("paymentTypeID") val paymentTypeID: Int = 0
)
