/*
 * Gson-mapped balance summary for one user: a list of Benefit entries, three benefit totals and a
 * list of other balances, each nullable when absent from the JSON.
 */
package com.willy.webservice.model.service.request.bank

import com.google.gson.annotations.SerializedName

data class BalanceAccountOverview(
    @SerializedName("user") val user: String? = null,
    @SerializedName("benefits") val benefits: List<Benefit>? = null,
    @SerializedName("benefitsTotalCorp") val benefitsTotalCorp: Double? = null,
    @SerializedName("benefitsTotalYou") val benefitsTotalYou: Double? = null,
    @SerializedName("benefitsTotalBalance") val benefitsTotalBalance: Double? = null,
    @SerializedName("otherBalances") val otherBalances: List<OtherBalance>? = null
)
