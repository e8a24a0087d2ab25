/*
 * A payment type from the expense config. Its paymentTypeID is the value ExpenseAdd sends as
 * paymentTypeID.
 */
package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName

data class PaymentType(
    @SerializedName("paymentTypeID") val paymentTypeID: Int = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("type") val type: Int = 0
)
