/*
 * A report that groups expenses, as it is listed and created. Its Int reportID is the value the
 * send endpoint and ExpenseAdd take.
 */
package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Report(
    @SerializedName("reportID") val reportID: Int = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("name") val name: String? = null,
    @SerializedName("advance") val advance: Double = 0.0
) : Serializable
