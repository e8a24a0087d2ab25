/*
 * A balance card: it inflates its layout, sets the title once at construction from the
 * balanceTitle XML attribute, and shows whatever string is passed to bind as the balance value.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.R
import com.willy.driver.databinding.BenefitsBalanceCardViewBinding

class BenefitsBalanceCardView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    lateinit var binding: BenefitsBalanceCardViewBinding

    private val balanceTitleView: TextView by lazy {
        binding.balanceTitle
    }

    private val balanceValueView: TextView by lazy {
        binding.benefitsBalanceValue
    }

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = BenefitsBalanceCardViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Called only after binding is assigned, because the lazy title view reads the lateinit
        // binding and would throw before inflation.
        obtainStyleAttributes()
    }

    /**
     * get attr of field (balance_title)
     */
    private fun obtainStyleAttributes() {
        // Style attribute and style resource are both 0, so the title comes only from the XML
        // attributes and the theme.
        val typedArray = context.theme.obtainStyledAttributes(
            this.attrs,
            R.styleable.BenefitsBalanceCardView,
            0, 0
        )

        try {
            // An absent attribute yields null and leaves the title empty.
            val title = typedArray.getString(R.styleable.BenefitsBalanceCardView_balanceTitle)
            balanceTitleView.text = title
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * set text of value
     */
    fun bind(type: String) {
        // Shows the string as given; no formatting happens here, so callers pass the finished
        // balance text.
        this.balanceValueView.text = type
    }
}
