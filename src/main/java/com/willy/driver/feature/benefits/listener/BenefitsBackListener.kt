/*
 * Single callback that reports a tap on a benefits screen's back control.
 */
package com.willy.driver.feature.benefits.listener

interface BenefitsBackListener {
    fun onBackClick()
}
