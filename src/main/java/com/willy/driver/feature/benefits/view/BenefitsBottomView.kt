/*
 * A bottom bar holding the transfer and payment tabs: it inflates both, attaches a click handler
 * to each at construction, and maps each click to a BenefitsActionEnum value passed to one
 * optional BenefitsActionListener.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.databinding.BenefitsBottomViewBinding
import com.willy.driver.feature.benefits.enum_.BenefitsActionEnum
import com.willy.driver.feature.benefits.listener.BenefitsActionListener

class BenefitsBottomView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    lateinit var binding: BenefitsBottomViewBinding
    private var listener: BenefitsActionListener? = null

    private val transferTab: BenefitsBottomItemView by lazy {
        binding.actionTransfer
    }

    private val paymentTab: BenefitsBottomItemView by lazy {
        binding.actionPayment
    }

    init {
        inflateLayout()
        // Must follow inflateLayout, since the lazy tab views read the lateinit binding when the
        // handlers are attached.
        setClickListener()
    }

    private fun inflateLayout() {
        binding = BenefitsBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * init click listener with callback
     */
    private fun setClickListener() {
        // A click on a tab reports its action (TRANSFER, PAYMENT) to whichever listener is set at
        // that moment.
        transferTab.setOnClickListener {
            callListenerForTab(BenefitsActionEnum.TRANSFER)
        }
        paymentTab.setOnClickListener {
            callListenerForTab(BenefitsActionEnum.PAYMENT)
        }
    }

    /**
     * call listener method
     */
    private fun callListenerForTab(actionSelected: BenefitsActionEnum) {
        // With no listener set the click is dropped.
        listener?.onClickAction(actionSelected)
    }

    fun setTabListener(listener: BenefitsActionListener?) {
        // Replaces any earlier listener; null stops action reporting.
        this.listener = listener
    }
}
