/*
 * A report awaiting approval, with its status and total. Its reportID fills the path of the
 * approve and refuse calls. total may be null, while advance defaults to 0.0.
 */
package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReportApprove(
    @SerializedName("reportID") val reportID: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("total") val total: Double? = null,
    @SerializedName("advance") val advance: Double = 0.0
) : Serializable
