/*
 * Callback through which a benefits view reports the BenefitsActionEnum action the user chose.
 */
package com.willy.driver.feature.benefits.listener

import com.willy.driver.feature.benefits.enum_.BenefitsActionEnum

interface BenefitsActionListener {
    fun onClickAction(action: BenefitsActionEnum)
}
