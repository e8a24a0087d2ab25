/*
 * Wraps a list answer as {"result": [...]} and is shared by the list endpoints for any element
 * type.
 */
package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExpenResponseListBase<T>(
    @SerializedName("result") val result: List<T> = arrayListOf()
) : Serializable
