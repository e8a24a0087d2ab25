package com.willy.webservice.model.service.request.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** typeID: 1 project, 2 reason, 3 justification, 5 cost center. */
data class CustomField(
    @SerializedName("typeID") val typeID: Int = 0,
    @SerializedName("customFieldsItems") val customFieldsItems: List<CustomFieldItem> = arrayListOf()
) : Serializable
