/*
 * A compound ConstraintLayout that inflates an icon-and-title row into itself and styles it once,
 * at construction, from XML attributes of the BenefitsItemView styleable. The binding is inflated
 * before the attributes are read, because the lazy icon and title views are reached through it.
 * After construction only the title text can be changed, through setTitle.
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
import com.willy.driver.databinding.BenefitsItemViewBinding

/**
 * attrs is kept as a property so that obtainStyleAttributes can read it after the superclass
 * constructor has run.
 */
class BenefitsItemView @JvmOverloads constructor(context: Context, private val attrs : AttributeSet? = null,
                                                 defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var benefitsItemBinding: BenefitsItemViewBinding

    /**
     * Lazy, so the binding is read on first use; touching either view before the binding is
     * assigned in init would throw UninitializedPropertyAccessException.
     */
    private val iconView : ImageView by lazy { benefitsItemBinding.benefitsItemIcon }
    private val titleView : TextView by lazy { benefitsItemBinding.benefitsItemTitle }

    init {
        // Passing true for attachToParent adds the inflated layout's views as children of this
        // view.
        benefitsItemBinding = BenefitsItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        obtainStyleAttributes()
    }

    private fun obtainStyleAttributes() {
        // Default style attribute and resource are both 0, so only the XML attrs and the theme
        // supply values; the constructor's defStyleAttr is not passed on here.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BenefitsItemView,
            0,
            0
        )

        try {
            with(typedArray) {
                val title: String? = getString(R.styleable.BenefitsItemView_bivTitle)
                titleView.text = title

                val res = getResourceId(R.styleable.BenefitsItemView_bivIcon, 0)
                iconView.setImageResource(res)

                // Colors are read as resource ids and resolved with ContextCompat.getColor; an
                // absent attribute yields id 0, which cannot be resolved, so bivTitleColor and
                // bivIconColor must both be set.
                val resTitleColor = getResourceId(R.styleable.BenefitsItemView_bivTitleColor, 0)
                titleView.setTextColor(
                    ContextCompat.getColor(
                        benefitsItemBinding.root.context,
                        resTitleColor
                    )
                )

                val resIconColor = getResourceId(R.styleable.BenefitsItemView_bivIconColor, 0)
                // SRC_IN keeps the icon's alpha but replaces its colors, so the icon is drawn as a
                // one-color silhouette.
                iconView.setColorFilter(
                    ContextCompat.getColor(
                        benefitsItemBinding.root.context,
                        resIconColor
                    ), PorterDuff.Mode.SRC_IN
                )

                val isAllCup = getBoolean(R.styleable.BenefitsItemView_bivIsAllCaps, false)
                titleView.setAllCaps(isAllCup)
            }
        } finally {
            // Recycling in finally returns the TypedArray even when a lookup throws.
            typedArray.recycle()
        }
    }

    /**
     * Replaces only the text; colors and caps from XML stay as they were.
     */
    fun setTitle(title: String) {
        titleView.text = title
    }
}
