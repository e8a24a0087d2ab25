/*
 * Actions a benefits screen reports through BenefitsActionListener: transfer or payment.
 */
package com.willy.driver.feature.benefits.enum_

enum class BenefitsActionEnum {
    TRANSFER, PAYMENT
}
