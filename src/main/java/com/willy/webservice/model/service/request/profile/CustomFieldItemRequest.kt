/*
 * Has the same three fields as CustomFieldItem but without defaults, and is sent in ExpenseAdd's
 * customFieldItems.
 */
package com.willy.webservice.model.service.request.profile

import com.google.gson.annotations.SerializedName

data class CustomFieldItemRequest(
    @SerializedName("customFieldID") val customFieldID: String,
    @SerializedName("text") val text: String,
    @SerializedName("typeID") val typeID: Int
)
