package com.willy.webservice.model.service.request.fligt

import com.google.gson.annotations.SerializedName
import com.willy.webservice.model.service.request.ride.CustomFieldsItem

/** The body that books a flight; the caller passes its arguments in this order. */
data class Ticket(
    @SerializedName("date") val date: String,
    @SerializedName("weight") val weight: Int,
    @SerializedName("nationality") val nationality: String,
    @SerializedName("document") val document: String,
    @SerializedName("personalItems") val personalItems: Int,
    @SerializedName("baggage") val baggage: Int,
    @SerializedName("field7") val field7: String,
    @SerializedName("field8") val field8: String,
    @SerializedName("flightDate") val flightDate: String,
    @SerializedName("customFields") val customFields: List<CustomFieldsItem>,
    @SerializedName("flightID") val flightID: Int
)
