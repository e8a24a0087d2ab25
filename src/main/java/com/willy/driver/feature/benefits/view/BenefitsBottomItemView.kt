/*
 * A single action tab whose title and enabled state are read once from XML attributes at
 * construction; nothing changes them afterwards.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.R
import com.willy.driver.databinding.BenefitsBottomItemViewBinding

class BenefitsBottomItemView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    lateinit var binding: BenefitsBottomItemViewBinding

    private val titleView: TextView by lazy {
        binding.actionTitle
    }

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = BenefitsBottomItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Runs right after binding is assigned, because the lazy title view reads the lateinit
        // binding.
        obtainStyleAttributes()
    }

    /**
     * get attrs of title and enabled state
     */
    private fun obtainStyleAttributes() {
        val typedArray = context.theme.obtainStyledAttributes(
            this.attrs,
            R.styleable.BenefitsBottomItemView,
            0, 0
        )

        try {
            val title = typedArray.getString(R.styleable.BenefitsBottomItemView_actionTitle)
            titleView.text = title
            // Without the actionEnabled attribute this is false, so the title shows as disabled
            // unless the XML sets it to true.
            val isEnabled =
                typedArray.getBoolean(R.styleable.BenefitsBottomItemView_actionEnabled, false)
            // Only the title TextView's enabled state is set; the item view itself keeps its own
            // enabled state.
            titleView.isEnabled = isEnabled
        } finally {
            typedArray.recycle()
        }
    }
}
