package com.willy.webservice.model.service.request.profile

import com.google.gson.annotations.SerializedName

/** The body of the sign-in; its answer is the user's ResultProfile. */
data class SignIn(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
