package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName
import com.willy.webservice.model.service.request.profile.CostCenter
import java.io.Serializable

/** An expense not yet approved, as the pending list gives it, with its uploaded attachments. */
data class Pending(
    @SerializedName("expenseID") val expenseID: String = "",
    @SerializedName("expenseTypeID") val expenseTypeID: Int = 0,
    @SerializedName("reportID") val reportID: Int = 0,
    @SerializedName("providerID") val providerID: String? = null,
    @SerializedName("currency") val currency: String = "",
    @SerializedName("price") val price: Double? = null,
    @SerializedName("date") val date: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("expenseType") val expenseType: String = "",
    @SerializedName("report") val report: String? = null,
    @SerializedName("attachments") val attachments: List<Attachment> = arrayListOf(),
    @SerializedName("costCenter") val costCenter: CostCenter = CostCenter()
) : Serializable
