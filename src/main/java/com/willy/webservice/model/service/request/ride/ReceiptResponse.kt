/*
 * Wraps the ResultReceipt entries that Gson reads from the "result" list.
 */
package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName

data class ReceiptResponse(@SerializedName("result") val result: List<ResultReceipt> = arrayListOf())
