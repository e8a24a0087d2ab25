package com.willy.driver.feature.expenold

/**
 * Told by the form adapters which row was bound, so the screen can enable sending once the last
 * row was shown.
 */
interface OnBottomReachedListener {
    fun onBottomReached(position: Int)
}
