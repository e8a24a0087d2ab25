/*
 * A titled balance view that shows a current and a previous amount, both supplied as preformatted
 * strings. The constructor inflates the layout into the view, and the lazy text fields then read
 * from that binding. Callers fill all three texts through bind, which can be called again to
 * replace them.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.databinding.BenefitsTransferBalanceViewBinding

class BenefitsTransferBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: BenefitsTransferBalanceViewBinding

    /**
     * These lazy fields read binding on first use, so they only work once init has run
     * inflateLayout. Touching them before that throws because binding is still unset.
     */
    private val titleView: TextView by lazy { binding.transferBalanceTitle }

    private val balancePreviousView: TextView by lazy { binding.transferBalancePreviousAmount }

    private val balanceCurrentView: TextView by lazy { binding.transferBalanceAmount }

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = BenefitsTransferBalanceViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Each text is set as given, with no formatting. The title is the type label, and
     * previousValue goes to the second amount view.
     */
    fun bind(type: String, currentValue: String, previousValue: String) {
        titleView.text = type
        balanceCurrentView.text = currentValue
        balancePreviousView.text = previousValue
    }

}
