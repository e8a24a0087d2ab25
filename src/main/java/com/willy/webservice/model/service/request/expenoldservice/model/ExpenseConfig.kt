/*
 * The choices for an expense form, read from expense/config: expense types, payment types and
 * currencies. Each list is empty by default.
 */
package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName

data class ExpenseConfig(
    @SerializedName("expenseTypes") val expenseTypes: List<ExpenseType> = arrayListOf(),
    @SerializedName("paymentTypes") val paymentTypes: List<PaymentType> = arrayListOf(),
    @SerializedName("currencies") val currencies: List<Currencies> = arrayListOf()
)
