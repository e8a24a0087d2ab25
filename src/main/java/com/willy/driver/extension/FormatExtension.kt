/*
 * Formats money and converts dates between text and Date for the server and the screen, all with
 * the Brazilian locale, which uses a comma for decimals and a dot for thousands. Each call builds
 * a new DecimalFormat or SimpleDateFormat, so no formatter object is shared between callers.
 */
package com.willy.driver.extension

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private val brasil = Locale("pt", "BR")

const val SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
const val SERVER_DATE = "yyyy-MM-dd"
const val VIEW_DATE = "dd/MM/yyyy"

/**
 * #,##0.00 groups thousands and keeps exactly two decimals; the pt-BR symbols make the separators
 * '.' and ','.
 */
private fun moneyFormat() = DecimalFormat("#,##0.00", DecimalFormatSymbols(brasil))

/** 1234.5 gives "1.234,50". */
fun Double.benefitsFormatValue(): String = moneyFormat().format(this)

/** A number gives its two-decimal form ("12.5" gives "12,50"); any other text stays as it is. */
fun String.formatNumber(): String = toDoubleOrNull()?.let { moneyFormat().format(it) } ?: this

/**
 * Text that does not fit the pattern makes parse throw a ParseException.
 */
fun String.toDate(pattern: String = SERVER_DATE_TIME, timeZone: TimeZone = TimeZone.getDefault()): Date =
    SimpleDateFormat(pattern, brasil).apply { this.timeZone = timeZone }.parse(this)!!

/**
 * Uses the same server pattern, but reads the text as UTC instead of the device's time zone.
 */
fun String.toDateUTC(): Date = toDate(SERVER_DATE_TIME, TimeZone.getTimeZone("UTC"))

/** The date the user picked, as "d/M/yyyy". */
fun String.toDateServerBrasil(): Date = toDate(VIEW_DATE)

/**
 * Formatting uses the device's default time zone.
 */
fun Date.formatTo(pattern: String): String = SimpleDateFormat(pattern, brasil).format(this)

fun Date.formatToServerDateTimeDefaults(): String = formatTo(SERVER_DATE_TIME)

fun Date.formatToServerDateDefaults(): String = formatTo(SERVER_DATE)

fun Date.formatToViewDateDefaults(): String = formatTo(VIEW_DATE)
