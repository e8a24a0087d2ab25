/*
 * Wraps a single answer as {"result": value} for any type.
 */
package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName

data class ResponseBase<T>(@SerializedName("result") val result: T)
