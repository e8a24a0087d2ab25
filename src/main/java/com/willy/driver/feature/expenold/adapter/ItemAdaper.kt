package com.willy.driver.feature.expenold.adapter

import com.willy.webservice.model.service.request.profile.CustomField
import java.io.Serializable

/**
 * One choice of a form row or of the selection list: its id, the text shown, the custom fields
 * it carries (the "Motivo" row) and whether it starts checked.
 */
data class ItemAdaper(
    val id: Int,
    val description: String,
    val customFields: List<CustomField>? = null,
    val isChecked: Boolean = false
) : Serializable
