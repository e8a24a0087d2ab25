package com.willy.webservice.model.service.request.bank

import com.google.gson.annotations.SerializedName

/**
 * A benefits card; status tells an active or blocked card from one still to be activated.
 */
data class BenefitsCardResponse(
    @SerializedName("cardType")
    val cardType: String? = null,
    @SerializedName("cardTypeID")
    val cardTypeID: Int? = null,
    @SerializedName("panMasked")
    val panMasked: String? = null,
    @SerializedName("status")
    val status: String? = null
)
