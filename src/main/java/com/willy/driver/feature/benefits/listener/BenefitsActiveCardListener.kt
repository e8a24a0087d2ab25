/*
 * Callbacks for activating a card by its number and type, or for scanning a QR code.
 */
package com.willy.driver.feature.benefits.listener

interface BenefitsActiveCardListener {
    fun onClickActive(cardNumber: String, cardTypeId: String)
    fun onClickQrCodeScanner()
}
