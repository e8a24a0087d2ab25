package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName
import com.willy.webservice.model.service.request.profile.CustomFieldItemRequest

/** The body that confirms a ride's receipt, with the custom fields the user chose. */
data class Receipt(
    @SerializedName("rideID") val rideID: Int = 0,
    @SerializedName("customFieldItems") val customFieldItems: List<CustomFieldItemRequest> = arrayListOf()
)
