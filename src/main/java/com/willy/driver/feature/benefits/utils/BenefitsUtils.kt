package com.willy.driver.feature.benefits.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.willy.webservice.model.service.request.bank.BenefitsCardResponse

/**
 * Opens the WhatsApp send link for a fixed number. A failure to start the activity is only
 * printed, not rethrown.
 */
fun Context.openWhatsApp() {
    try {
        val number = "5500000000000"
        val url = "http://api.whatsapp.com/send?phone=$number"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * An active or blocked card has its number; any other status is a card still to be activated.
 */
fun isCardActiveOrBlocked(card: BenefitsCardResponse): Boolean =
    card.status.equals("ACTIVE", true) || card.status.equals("BLOCKED", true)
