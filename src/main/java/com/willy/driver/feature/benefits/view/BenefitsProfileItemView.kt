/*
 * A compound ConstraintLayout for a profile row with an icon and a title, filled once at
 * construction from the BenefitsProfileItemView styleable. The binding is inflated before the
 * attributes are read, because the lazy icon and title views are reached through it. With no
 * setter, the XML attributes are the only source of the row's content.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.willy.driver.R
import com.willy.driver.databinding.BenefitsProfileItemViewBinding

/**
 * attrs is stored so obtainStyleAttributes can read it from init.
 */
class BenefitsProfileItemView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: BenefitsProfileItemViewBinding

    private val profileIconView: ImageView by lazy { binding.profileIcon }
    private val profileTitleView: TextView by lazy { binding.profileTitle }

    init {
        // attachToParent true makes the layout's views children of this view.
        binding = BenefitsProfileItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        obtainStyleAttributes()
    }

    private fun obtainStyleAttributes() {
        // With default style attribute and resource both 0, values come only from the XML attrs
        // and the theme.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BenefitsProfileItemView,
            0,
            0
        )

        try {
            with(typedArray) {
                // getString returns null when profileTitle is absent, which leaves the title
                // empty.
                val title: String? = getString(R.styleable.BenefitsProfileItemView_profileTitle)
                profileTitleView.text = title

                // A missing profileIcon gives 0, and the icon is then shown without an image.
                val res = getResourceId(R.styleable.BenefitsProfileItemView_profileIcon, 0)
                profileIconView.setImageResource(res)

                // The color tints the icon only; the title keeps its layout color. It
                // must be set, since id 0 cannot be resolved.
                val resTitleColor = getResourceId(R.styleable.BenefitsProfileItemView_profileIconColor, 0)
                // SRC_IN keeps the icon's shape and alpha and paints it entirely in the resolved
                // color.
                profileIconView.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        resTitleColor
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        } finally {
            // The finally block recycles the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }
}
