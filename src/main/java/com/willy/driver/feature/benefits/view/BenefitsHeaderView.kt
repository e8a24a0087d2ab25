/*
 * A header layout with three tabs, cards, account and extract. Each tab click is turned into the
 * matching BenefitsTabEnum and forwarded to the listener stored by setTabListener. The init block
 * inflates the binding before wiring the clicks, since the lazy tab views read it.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.databinding.BenefitsHeaderViewBinding
import com.willy.driver.feature.benefits.enum_.BenefitsTabEnum
import com.willy.driver.feature.benefits.listener.BenefitsHeaderListener

class BenefitsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: BenefitsHeaderViewBinding
    private var listener: BenefitsHeaderListener? = null

    private val cardTab by lazy { binding.cards }
    private val accountTab by lazy { binding.account }
    private val extractTab by lazy { binding.extract }

    init {
        inflateLayout()
        setClickListener()
    }

    private fun inflateLayout() {
        binding = BenefitsHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setClickListener() {
        cardTab.setOnClickListener { callListenerForTab(BenefitsTabEnum.CARD) }
        accountTab.setOnClickListener { callListenerForTab(BenefitsTabEnum.ACCOUNT) }
        extractTab.setOnClickListener { callListenerForTab(BenefitsTabEnum.EXTRACT) }
    }

    /**
     * Does nothing while no listener is set. Because the listener is read on each click, it can be
     * set later or cleared by passing null.
     */
    private fun callListenerForTab(tabSelected: BenefitsTabEnum) {
        listener?.onClickTab(tabSelected)
    }

    fun setTabListener(listener: BenefitsHeaderListener?) {
        this.listener = listener
    }
}
