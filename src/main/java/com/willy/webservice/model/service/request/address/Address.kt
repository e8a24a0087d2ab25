/*
 * Two optional strings, logradouro and nome, read from the JSON keys of the same names.
 */
package com.willy.webservice.model.service.request.address

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("logradouro") val logradouro: String? = null,
    @SerializedName("nome") val nome: String? = null
)
