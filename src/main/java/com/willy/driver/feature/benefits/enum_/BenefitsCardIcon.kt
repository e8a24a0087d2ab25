package com.willy.driver.feature.benefits.enum_

import androidx.annotation.DrawableRes
import com.willy.driver.R

/**
 * The icon of a benefit by its benefitTypeID; every type shows the default icon until the types
 * get their own.
 */
enum class BenefitsCardIcon(val id: Int, @DrawableRes val icon: Int) {
    DEFAULT(0, R.drawable.benefits_card_icon);

    companion object {
        fun getIconByBenefitTypeId(id: Int): BenefitsCardIcon = values().firstOrNull { it.id == id } ?: DEFAULT
    }
}
