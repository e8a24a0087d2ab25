/*
 * A file uploaded for an expense, reached through its url, which may be null.
 */
package com.willy.webservice.model.service.request.expenoldservice.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Attachment(@SerializedName("url") val url: String? = null) : Serializable
