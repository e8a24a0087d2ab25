/*
 * Shows a message to the user as a long Snackbar, or as a long or short Toast.
 */
package com.willy.driver.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

/**
 * The activity is not used; the message goes to a Snackbar on the given view.
 */
fun showMakeLong(activity: Activity, message: String?, view: View) {
    showMakeLong(message, view)
}

fun showMakeLong(message: String?, view: View) {
    // A null message shows an empty Snackbar instead of failing.
    Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_LONG).show()
}

/**
 * Same JVM signature as View.showSnackbarLong(String), which therefore lives in ViewExtension.kt.
 */
fun showSnackbarLong(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}

fun showToastLong(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}

fun showToastShort(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
