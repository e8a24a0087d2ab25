/*
 * Wraps one CardPersonal as a list row drawn with the card item layout, and supplies the
 * data-binding hook that loads a card image URL.
 */
package com.willy.driver.feature.payment

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso
import com.willy.driver.R
import com.willy.driver.base.adapter.ViewType

/***
 * Model y forma visual *Personal card*
 */
data class CardPersonalViewType(private val model: CardPersonal) : ViewType<CardPersonal> {
    override fun data(): CardPersonal = model
    override fun layoutId(): Int = R.layout.item_card

    companion object {
        /**
         * Layouts that use the imageUrl binding attribute call this; an empty URL skips Picasso
         * and leaves the view's current image in place.
         */
        @BindingAdapter("bind:imageUrl")
        @JvmStatic
        fun loadImage(view: ImageView, urlImage: String) {
            if (urlImage.isNotEmpty()) Picasso.get().load(urlImage).into(view)
        }
    }
}
