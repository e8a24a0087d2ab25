/*
 * A cost center. It is Serializable so it can travel inside ResultProfile and Pending in intent
 * extras.
 */
package com.willy.webservice.model.service.request.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CostCenter(
    @SerializedName("costCenterID") val costCenterID: Int = 0,
    @SerializedName("description") val description: String = ""
) : Serializable
