package com.willy.webservice.model.service.request.km

import com.google.gson.annotations.SerializedName
import com.willy.webservice.model.service.request.profile.CustomFieldItem

/** The body that finishes a km trip; the caller passes its arguments in this order. */
data class KmFinish(
    @SerializedName("costCenterID") val costCenterID: Int,
    @SerializedName("date") val date: String,
    @SerializedName("reportID") val reportID: Int,
    @SerializedName("customFieldItems") val customFieldItems: List<CustomFieldItem>,
    @SerializedName("locations") val locations: List<KmBodyLocation>
)
