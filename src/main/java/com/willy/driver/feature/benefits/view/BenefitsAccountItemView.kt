/*
 * A labeled row view: it inflates its layout into itself, sets the label once at construction from
 * the accountItemLabel XML attribute, and leaves the value text to callers of setAccountItemValue.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.R
import com.willy.driver.databinding.BenefitsAccountItemViewBinding

class BenefitsAccountItemView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Initialized before the init block runs, so the lazy text views can read it when
     * obtainStyleAttributes sets the label.
     */
    var binding: BenefitsAccountItemViewBinding =
        BenefitsAccountItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val labelView: TextView by lazy {
        binding.accountItemLabel
    }

    private val valueView: TextView by lazy {
        binding.accountItemValue
    }

    init {
        obtainStyleAttributes()
    }

    /**
     * get attr of field (label)
     */
    private fun obtainStyleAttributes() {
        // Style attribute and style resource are both 0, so values come only from the XML
        // attributes and the theme.
        val typedArray = context.theme.obtainStyledAttributes(
            this.attrs,
            R.styleable.BenefitsAccountItemView,
            0, 0
        )

        try {
            // An absent attribute yields null and leaves the label empty.
            val label = typedArray.getString(R.styleable.BenefitsAccountItemView_accountItemLabel)
            labelView.text = label
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * set text of value
     */
    fun setAccountItemValue(value: String?) {
        // A null value leaves the value text empty.
        this.valueView.text = value
    }
}
