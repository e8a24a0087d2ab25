package com.willy.webservice.model.service.request.profile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One section the user may open: "Driver", "Km", "Expen", "Payment" or "Voom". */
data class Roles(@SerializedName("role") val role: String? = null) : Serializable
