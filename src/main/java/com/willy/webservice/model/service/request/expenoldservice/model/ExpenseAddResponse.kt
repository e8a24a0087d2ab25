/*
 * The id of the added or edited expense, which the attachment upload puts in its path.
 */
package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName

data class ExpenseAddResponse(@SerializedName("expenseID") val expenseID: String = "")
