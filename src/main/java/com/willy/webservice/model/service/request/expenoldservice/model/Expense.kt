/*
 * Holds one expense as GET expense/{id} returns it, with its cost center, custom field items and
 * attachments nested.
 */
package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName
import com.willy.webservice.model.service.request.profile.CostCenter
import com.willy.webservice.model.service.request.profile.CustomFieldItem

/**
 * expenseID is a String while reportID is an Int, matching the path types of Api.expen and
 * Api.reportSend. price, origin, destination and distance may be null. Every other field has a
 * default, such as an empty string, 0 or an empty list.
 */
data class Expense(
    @SerializedName("expenseID") val expenseID: String = "",
    @SerializedName("expenseTypeID") val expenseTypeID: Int = 0,
    @SerializedName("reportID") val reportID: Int = 0,
    @SerializedName("paymentTypeID") val paymentTypeID: Int = 0,
    @SerializedName("currencyID") val currencyID: Int = 0,
    @SerializedName("date") val date: String = "",
    @SerializedName("price") val price: Double? = null,
    @SerializedName("description") val description: String = "",
    @SerializedName("origin") val origin: String? = null,
    @SerializedName("destination") val destination: String? = null,
    @SerializedName("distance") val distance: Double? = null,
    @SerializedName("costCenter") val costCenter: CostCenter = CostCenter(),
    @SerializedName("customFieldItems") val customFieldItems: List<CustomFieldItem> = arrayListOf(),
    @SerializedName("attachments") val attachments: List<Attachment> = arrayListOf()
)
