package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName

/** type is the view type of the expense form the type opens. */
data class ExpenseType(
    @SerializedName("expenseTypeID") val expenseTypeID: Int = 0,
    @SerializedName("description") val description: String = "",
    @SerializedName("type") val type: Int = 0
)
