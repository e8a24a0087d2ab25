/*
 * Holds the card details returned for a password update; Gson maps each JSON key to a nullable
 * property, so absent keys stay null.
 */
package com.willy.webservice.model.service.request.bank

import com.google.gson.annotations.SerializedName

data class UpdatePasswordResponse(
    @SerializedName("cardID")
    val cardID: String? = null,
    @SerializedName("expiryDate")
    val expiryDate: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("panMasked")
    val panMasked: String? = null,
    @SerializedName("status")
    val status: String? = null
)
