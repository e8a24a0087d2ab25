package com.willy.webservice.api.base

import com.google.gson.annotations.SerializedName
import com.willy.webservice.model.service.request.profile.CostCenter
import com.willy.webservice.model.service.request.profile.CustomField
import com.willy.webservice.model.service.request.profile.Roles
import java.io.Serializable

/**
 * The signed-in user's profile, the answer of the sign-in. Every screen gets it in the "profile"
 * extra, so it and everything in it is Serializable (and not Parcelable: putExtra would be ambiguous).
 */
data class ResultProfile(
    @SerializedName("result") val result: ProfileResult = ProfileResult()
) : Serializable

data class ProfileResult(
    @SerializedName("userID") val userID: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("roles") val roles: ArrayList<Roles> = arrayListOf(),
    @SerializedName("customFields") val customFields: List<CustomField> = arrayListOf(),
    @SerializedName("costCenter") val costCenter: CostCenter = CostCenter()
) : Serializable
