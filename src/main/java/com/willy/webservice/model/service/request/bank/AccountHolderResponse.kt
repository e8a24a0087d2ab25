/*
 * Gson-mapped details of a bank account holder with a nested address; every field is nullable, so
 * a missing JSON key leaves it null.
 */
package com.willy.webservice.model.service.request.bank

import com.google.gson.annotations.SerializedName

data class AccountHolderResponse(
    @SerializedName("address") val address: BankAddress? = null,
    @SerializedName("document") val document: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("company") val company: String? = null,
    @SerializedName("companyDocument") val companyDocument: String? = null
)
