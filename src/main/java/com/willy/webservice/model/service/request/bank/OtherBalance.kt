package com.willy.webservice.model.service.request.bank

import com.google.gson.annotations.SerializedName

/**
 * A free balance of the account, of type "you" or "corp".
 */
data class OtherBalance(
    @SerializedName("balanceAccountType") val balanceAccountType: String? = null,
    @SerializedName("balance") val balance: Double? = null
)
