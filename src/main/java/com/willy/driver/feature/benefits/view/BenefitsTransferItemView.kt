/*
 * A card row for one Benefit, showing a tinted background, an icon picked by benefit type, a
 * description and an amount. The layout is inflated in init, and lazy fields then take the child
 * views from the binding. Both public bind overloads call the private bind first and then set the
 * arrow's visibility. The three-argument overload then replaces the balance text with a message
 * about the amount being sent.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.databinding.BenefitsTransferItemViewBinding
import com.willy.driver.extension.benefitsFormatValue
import com.willy.driver.feature.benefits.enum_.BenefitsCardIcon
import com.willy.driver.utils.getSemiBoldFormattedText
import com.willy.webservice.model.service.request.bank.Benefit

class BenefitsTransferItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: BenefitsTransferItemViewBinding

    private val view: View by lazy { binding.transferView }

    private val icon: ImageView by lazy { binding.transferIcon }

    private val title: TextView by lazy { binding.transferTitle }

    private val amount: TextView by lazy { binding.transferAmount }

    private val arrow: ImageView by lazy { binding.transferArrow }

    /**
     * This is the context of the inflated root, which is passed to the text formatter.
     */
    private val myContext: Context by lazy { binding.root.context }

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = BenefitsTransferItemViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private fun bind(benefit: Benefit) {
        // parseColor throws IllegalArgumentException when colorHex is not a parseable color
        // string, such as "#RRGGBB".
        view.background.setTint(Color.parseColor(benefit.colorHex))
        // A null benefitTypeID is looked up as type 0.
        with(BenefitsCardIcon.getIconByBenefitTypeId(benefit.benefitTypeID ?: 0)) {
            this@BenefitsTransferItemView.icon.setImageResource(this.icon)
        }
        title.text = benefit.description
        // The amount shows the balance after benefitsFormatValue, with "R$" passed as a separate
        // piece to the semi-bold formatter.
        amount.text = getSemiBoldFormattedText(
            myContext, "R$", benefit.balance?.benefitsFormatValue()
        )
    }

    fun bind(benefit: Benefit, showArrow: Boolean) {
        bind(benefit)
        arrow.visibility = if (showArrow) View.VISIBLE else View.GONE
    }

    /**
     * This overload must call bind(benefit) first, because its own amount text then overwrites the
     * balance. For example, " 50,00 " becomes "Enviando R$ 50,00 para...".
     */
    fun bind(benefit: Benefit, showArrow: Boolean, transferAmount: String) {
        bind(benefit)
        arrow.visibility = if (showArrow) View.VISIBLE else View.GONE
        amount.text = "Enviando R$ %s para...".format(transferAmount.trim())
    }

}
