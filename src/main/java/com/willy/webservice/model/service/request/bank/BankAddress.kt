/*
 * Gson-mapped postal address nested in AccountHolderResponse; every part, including number and
 * postalCode, is kept as a nullable string, so absent keys simply stay null.
 */
package com.willy.webservice.model.service.request.bank

import com.google.gson.annotations.SerializedName

data class BankAddress(
    @SerializedName("addressType") val addressType: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("complement") val complement: String? = null,
    @SerializedName("neighborhood") val neighborhood: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("postalCode") val postalCode: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("street") val street: String? = null
)
