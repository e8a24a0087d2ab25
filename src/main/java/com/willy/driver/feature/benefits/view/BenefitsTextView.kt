/*
 * A compound ConstraintLayout showing an underlined title with an optional icon, configured once
 * from the BenefitsTextView styleable. The title text is passed through getUnderlineText, and the
 * textShowIcon flag decides both whether the icon resource is read and whether the icon takes up
 * layout space.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.R
import com.willy.driver.databinding.BenefitsTextViewBinding
import com.willy.driver.utils.getUnderlineText

class BenefitsTextView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: BenefitsTextViewBinding

    private val iconView: ImageView by lazy { binding.benefitsTextIcon }
    private val titleView: TextView by lazy { binding.benefitsTextTitle }

    init {
        binding = BenefitsTextViewBinding.inflate(LayoutInflater.from(context), this, true)
        obtainStyleAttributes()
    }

    private fun obtainStyleAttributes() {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BenefitsTextView,
            0,
            0
        )

        try {
            with(typedArray) {
                // textTitle is null when the attribute is absent and is handed to getUnderlineText
                // unchanged.
                val textTitle: String? = getString(R.styleable.BenefitsTextView_textTitle)
                titleView.text = getUnderlineText(textTitle)
                // Defaults to false, so the icon is hidden unless textShowIcon is set.
                val isShowIcon = getBoolean(R.styleable.BenefitsTextView_textShowIcon, false)
                if (isShowIcon) {
                    // textIcon is read only when the icon is shown, so an icon given alongside
                    // textShowIcon false is ignored.
                    val res = getResourceId(R.styleable.BenefitsTextView_textIcon, 0)
                    iconView.setImageResource(res)
                }
                // GONE rather than INVISIBLE, so a hidden icon takes up no space in the layout.
                iconView.visibility = if (isShowIcon) VISIBLE else GONE
            }
        } finally {
            // Recycled in finally, so the TypedArray is returned even when a lookup throws.
            typedArray.recycle()
        }
    }
}
