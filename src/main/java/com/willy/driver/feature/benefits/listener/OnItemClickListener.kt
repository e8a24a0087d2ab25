/*
 * Generic callback that hands the tapped item of type T to its listener.
 */
package com.willy.driver.feature.benefits.listener

interface OnItemClickListener<T> {
    fun onClickItem(item: T)
}
