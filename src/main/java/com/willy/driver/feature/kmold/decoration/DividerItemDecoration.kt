/*
 * A RecyclerView decoration that paints its divider in onDrawOver, after the children are drawn,
 * using the current positions of the visible children.
 */
package com.willy.driver.feature.kmold.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable under each row but the last, across the list's width.
 */
class DividerItemDecoration(context: Context, @DrawableRes drawableRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * The !! makes construction throw if the resource yields no drawable.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, drawableRes)!!

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // Stops before the last child, so n visible rows get n - 1 dividers, and a list of 0 or 1
        // rows draws none.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // The divider starts just below the row's bottom margin and is as tall as the
            // drawable's intrinsic height.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
