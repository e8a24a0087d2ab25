package com.willy.driver.extension

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.squareup.picasso.Picasso

fun View.showSnackbarLong(message: String) {
    showSnackbarLong(this, message)
}

fun View.visibilityFromBoolean(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun hideKeyboard(activity: Activity) {
    hideKeyboard(activity.currentFocus ?: View(activity))
}

fun hideKeyboard(view: View) {
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun EditText.onChange(cb: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            cb(s.toString())
        }
    })
}

/**
 * Picasso throws on an empty path, so a null or blank url loads nothing.
 */
fun ImageView.loadRemote(url: String?, width: Int = 0, height: Int = 0) {
    if (url.isNullOrBlank()) return
    val request = Picasso.get().load(url)
    if (width > 0 && height > 0) request.resize(width, height)
    request.into(this)
}

/**
 * The tag lets the flow find the fragment again (findFragmentByTag); no back stack entry, so back
 * leaves the screen.
 */
fun FragmentActivity.addFragment(container: View, fragment: Fragment, bundle: Bundle, tag: String? = null) {
    fragment.arguments = bundle
    supportFragmentManager.beginTransaction().add(container.id, fragment, tag).commit()
}

/** A text size read in pixels, in sp. */
fun Int.toFloatSp(): Float = this / Resources.getSystem().displayMetrics.scaledDensity

fun <T> lazyN(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
