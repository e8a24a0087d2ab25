/*
 * Callback that reports which BenefitsTabEnum tab the user chose in the header.
 */
package com.willy.driver.feature.benefits.listener

import com.willy.driver.feature.benefits.enum_.BenefitsTabEnum

interface BenefitsHeaderListener {
    fun onClickTab(tab: BenefitsTabEnum)
}
