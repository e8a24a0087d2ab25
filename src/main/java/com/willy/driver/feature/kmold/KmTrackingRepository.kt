package com.willy.driver.feature.kmold

import android.content.Context

/**
 * Whether a km trip is being tracked on this device, kept across restarts.
 */
object KmTrackingRepository {

    private const val PREFERENCES = "km_tracking"
    private const val KEY_TRACKING = "tracking"

    fun save(context: Context, tracking: Boolean): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_TRACKING, tracking).commit()

    fun get(context: Context): Boolean =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(KEY_TRACKING, false)
}
