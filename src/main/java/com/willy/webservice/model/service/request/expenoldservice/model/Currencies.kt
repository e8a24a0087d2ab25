/*
 * A currency offered by the expense config. Its currencyID is the value ExpenseAdd sends as
 * currencyID.
 */
package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName

data class Currencies(
    @SerializedName("currencyID") val currencyID: Int = 0,
    @SerializedName("currencyCode") val currencyCode: String = "",
    @SerializedName("type") val type: Int = 0
)
