/*
 * A custom field choice sent in a flight Ticket, with all three fields required.
 */
package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName

data class CustomFieldsItem(
    @SerializedName("customFieldID") val customFieldID: String,
    @SerializedName("text") val text: String,
    @SerializedName("typeID") val typeID: Int
)
