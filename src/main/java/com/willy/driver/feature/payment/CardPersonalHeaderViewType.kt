/*
 * Wraps a string as a list row that the adapter draws with the personal-card header layout.
 */
package com.willy.driver.feature.payment

import com.willy.driver.R
import com.willy.driver.base.adapter.ViewType

/***
 * Model y forma visual *El header*
 */
data class CardPersonalHeaderViewType(private val model: String) : ViewType<String> {
    override fun data(): String = model
    override fun layoutId(): Int = R.layout.item_header_personal_card
}
