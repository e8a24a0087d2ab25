package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName

/** A route: the encoded polyline of its points. */
data class Directions(@SerializedName("polyline") val polyline: String? = null)
