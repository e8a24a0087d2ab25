package com.willy.driver.feature.payment

/** A payment card as its row shows it; checked marks the chosen one. */
data class CardPersonal(val lastNumber: String, val flag: String?, val status: String?) {
    var checked: Boolean = false
}
