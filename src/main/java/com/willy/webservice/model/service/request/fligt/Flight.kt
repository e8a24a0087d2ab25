/*
 * A flight offered by GET flights, with its price. Its flightID is what a Ticket sends to book it.
 * The end has both an address and a name, while the start has only a name.
 */
package com.willy.webservice.model.service.request.fligt

import com.google.gson.annotations.SerializedName

data class Flight(
    @SerializedName("flightID") val flightID: Int = 0,
    @SerializedName("flightAddressStartName") val flightAddressStartName: String = "",
    @SerializedName("flightAddressEnd") val flightAddressEnd: String = "",
    @SerializedName("flightAddressEndName") val flightAddressEndName: String = "",
    @SerializedName("price") val price: Double = 0.0
)
