package com.willy.driver.utils

import java.util.Currency
import java.util.Locale

class CurrencyHelper {

    /** The symbol of an ISO 4217 code as shown in Brazil ("USD" gives "US$"); an unknown code stays as it is. */
    fun symbol(currencyCode: String?): String {
        val code = currencyCode.orEmpty()
        return try {
            Currency.getInstance(code).getSymbol(Locale("pt", "BR"))
        } catch (e: IllegalArgumentException) {
            code
        }
    }
}
