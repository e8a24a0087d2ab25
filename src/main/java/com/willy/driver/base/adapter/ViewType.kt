/*
 * Describes a list row: its layout, its data, and whether it accepts touches.
 */
package com.willy.driver.base.adapter

interface ViewType<T> {
    fun layoutId(): Int
    fun data(): T
    fun isUserInteractionEnabled() = true
}
