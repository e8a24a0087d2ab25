package com.willy.driver.feature.expen.data.model

import com.willy.webservice.api.base.ResultProfile
import java.io.Serializable

/**
 * What a list tab hands to EditExpenActivity: the title picks the flow (it must be the text of one
 * of the flow string resources), item is the chosen row (null when adding) and profile the
 * signed-in user's.
 */
data class StartFlowModel(
    val title: String,
    val item: Serializable? = null,
    val profile: ResultProfile? = null
) : Serializable
