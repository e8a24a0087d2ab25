package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An address of a ride: type 0 is the current position, 1 a saved favourite; nameFlavor is the name the user gave it. */
data class RideAdresse(
    @SerializedName("street") val street: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("neighborhood") val neighborhood: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("type") val type: Int = 0,
    @SerializedName("priority") val priority: Int = 0,
    @SerializedName("state") val state: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("nameFlavor") val nameFlavor: String? = null
) : Serializable
