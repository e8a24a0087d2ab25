/*
 * A transfer summary view whose title comes from a layout XML attribute and whose type and amount
 * texts come from code. init inflates the binding first and then reads the styled attributes,
 * because setting the title needs the inflated title view. After that, bind can be called any
 * number of times to replace the two texts.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.R
import com.willy.driver.databinding.BenefitsTransferViewBinding

class BenefitsTransferView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: BenefitsTransferViewBinding

    private val titleView: TextView by lazy { binding.transferTitle }

    private val typeView: TextView by lazy { binding.transferType }

    private val amountView: TextView by lazy { binding.transferAmount }

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding =
            BenefitsTransferViewBinding.inflate(LayoutInflater.from(context), this, true)
        obtainStyleAttributes()
    }

    /**
     * The view's own attrs are read against the BenefitsTransferView styleable, with no default
     * style attribute or resource.
     */
    private fun obtainStyleAttributes() {
        context.theme.obtainStyledAttributes(attrs, R.styleable.BenefitsTransferView, 0, 0)
            .apply {
                try {
                    // getString returns null when transferTitle is absent from the XML, and the
                    // title is then left empty.
                    titleView.text = getString(R.styleable.BenefitsTransferView_transferTitle)
                } finally {
                    // recycle runs in finally so the TypedArray is released even if setting the
                    // title throws.
                    recycle()
                }
            }
    }

    fun bind(type: String, value: String) {
        typeView.text = type
        amountView.text = value
    }

}
