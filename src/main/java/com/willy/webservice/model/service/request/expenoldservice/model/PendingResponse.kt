/*
 * The answer of expense/pending and of a report's expenses: {"result": [Pending...]}.
 */
package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName

data class PendingResponse(@SerializedName("result") val result: List<Pending> = arrayListOf())
