/*
 * A back-button strip that forwards clicks on its container to an optional BenefitsBackListener.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.databinding.BenefitsBackViewBinding
import com.willy.driver.feature.benefits.listener.BenefitsBackListener

class BenefitsBackView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    lateinit var binding: BenefitsBackViewBinding
    private var listener: BenefitsBackListener? = null

    init {
        inflateLayout()
        // Must follow inflateLayout, since it reads the lateinit binding and would throw if run
        // first.
        setOnClickListener()
    }

    private fun inflateLayout() {
        binding = BenefitsBackViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * set click to back button
     */
    private fun setOnClickListener() {
        // The listener is read at click time, so one set later still receives clicks; with none
        // set the click does nothing.
        binding.backButtonContainer.setOnClickListener { listener?.onBackClick() }
    }

    fun setTabListener(listener: BenefitsBackListener?) {
        // Replaces any earlier listener; passing null stops click reporting.
        this.listener = listener
    }
}
