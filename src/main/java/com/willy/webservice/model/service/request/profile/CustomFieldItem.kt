/*
 * One choice of a custom field. Its typeID matches the typeID of its CustomField, and it is
 * Serializable so it can travel inside the profile.
 */
package com.willy.webservice.model.service.request.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomFieldItem(
    @SerializedName("customFieldID") val customFieldID: String = "",
    @SerializedName("text") val text: String = "",
    @SerializedName("typeID") val typeID: Int = 0
) : Serializable
