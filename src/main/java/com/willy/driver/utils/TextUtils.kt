/*
 * Wraps text in spans for display: getUnderlineText underlines the whole string (null becomes
 * empty), getSemiBoldFormattedText joins prefix and value with one space and bolds the value, and
 * getStringByRes reads a string resource.
 */
package com.willy.driver.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes

fun Context.getStringByRes(@StringRes id: Int): String = getString(id)

fun getUnderlineText(text: String?): CharSequence {
    val spannable = SpannableString(text.orEmpty())
    spannable.setSpan(UnderlineSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/** "prefix value", the value in bold. */
fun getSemiBoldFormattedText(context: Context, prefix: String, value: String?): CharSequence {
    val spannable = SpannableString("$prefix ${value.orEmpty()}")
    // The bold span starts after the prefix and its space. For example, prefix "Total" and value
    // "10" give "Total 10", with characters 6 to 8 in bold.
    spannable.setSpan(StyleSpan(Typeface.BOLD), prefix.length + 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}
