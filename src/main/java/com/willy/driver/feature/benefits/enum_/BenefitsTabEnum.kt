/*
 * Tabs of the benefits header, passed to BenefitsHeaderListener.onClickTab.
 */
package com.willy.driver.feature.benefits.enum_

enum class BenefitsTabEnum {
    CARD, ACCOUNT, EXTRACT
}
