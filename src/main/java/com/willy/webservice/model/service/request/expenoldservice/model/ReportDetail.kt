package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName

/** A report's expenses and the approved advances of its owner (what the expenses are set against). */
data class ReportDetail(
    @SerializedName("advance") val advance: Double = 0.0,
    @SerializedName("expenses") val expenses: List<Pending> = arrayListOf()
)
