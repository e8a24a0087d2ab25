/*
 * Describes one expense record returned by the refund service; Gson maps each JSON key to a
 * nullable property, so absent keys leave it null.
 */
package com.willy.webservice.model.service.request.bank.refund

import com.google.gson.annotations.SerializedName

/**
 * Because description is typed Any?, Gson fills it with whatever JSON shape arrives, such as a
 * String, a Double, a Map or a List, so callers must check its type before using it.
 */
data class RefundResponse(
    @SerializedName("company")
    val company: String? = null,
    @SerializedName("companyID")
    val companyID: Int? = null,
    @SerializedName("costCenter")
    val costCenter: String? = null,
    @SerializedName("costCenterID")
    val costCenterID: Int? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("description")
    val description: Any? = null,
    @SerializedName("expenseID")
    val expenseID: String? = null,
    @SerializedName("expenseType")
    val expenseType: String? = null,
    @SerializedName("expenseTypeID")
    val expenseTypeID: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("paymentType")
    val paymentType: String? = null,
    @SerializedName("paymentTypeID")
    val paymentTypeID: Int? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("providerID")
    val providerID: Int? = null,
    @SerializedName("qrCode")
    val qrCode: String? = null,
    @SerializedName("report")
    val report: String? = null,
    @SerializedName("reportID")
    val reportID: String? = null,
    @SerializedName("userID")
    val userID: String? = null
)
