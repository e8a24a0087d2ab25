package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName
import com.willy.webservice.model.service.request.profile.CustomFieldItemRequest

/** The body that adds or edits an expense; the callers pass its arguments in this order. */
data class ExpenseAdd(
    @SerializedName("expenseTypeID") val expenseTypeID: Int,
    @SerializedName("reportID") val reportID: Int,
    @SerializedName("costCenterID") val costCenterID: Int,
    @SerializedName("paymentTypeID") val paymentTypeID: Int,
    @SerializedName("currencyID") val currencyID: Int,
    @SerializedName("date") val date: String,
    @SerializedName("price") val price: Double,
    @SerializedName("description") val description: String,
    @SerializedName("customFieldItems") val customFieldItems: List<CustomFieldItemRequest>
)
