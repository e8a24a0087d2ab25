package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName

/** The body that requests a ride from origin to destination, with the custom fields the user chose. */
data class OpenRide(
    @SerializedName("origin") val origin: RideAdresse? = null,
    @SerializedName("destination") val destination: RideAdresse? = null,
    @SerializedName("customFields") val customFields: List<CustomFieldsItem> = arrayListOf()
)
