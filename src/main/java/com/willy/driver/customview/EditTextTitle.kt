package com.willy.driver.customview

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.R
import com.willy.driver.extension.toFloatSp

class EditTextTitle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val defaultSize = 16
    }

    /** Each field's own flag. */
    private var blocked: Boolean = false

    /**
     * Lazy so the lookup happens only after init has inflated the layout that contains
     * editTextView.
     */
    val editText: EditText by lazy { findViewById(R.id.editTextView) }

    var isBlocked
        get() = blocked
        set(value) {
            blocked = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_edit_text_title, this, true)

        getTexts(attrs)
    }

    private var typedArray: TypedArray? = null

    // Attributes are read by their index in R.styleable.EditTextTitle
    private fun getTexts(attrs: AttributeSet?) {
        typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.EditTextTitle, 0, 0)

        findViewById<EditText>(R.id.editTextView).setTextSize(
            typedArray?.getDimensionPixelSize(
                2, defaultSize
            )?.toFloatSp() ?: defaultSize.toFloatSp()
        )

        findViewById<TextView>(R.id.tvTitleEdit).setTextSize(
            typedArray?.getDimensionPixelSize(
                6, defaultSize
            )?.toFloatSp() ?: defaultSize.toFloatSp()
        )

        findViewById<TextView>(R.id.tvTitleEdit).text =
            typedArray?.getString(5)

        findViewById<EditText>(R.id.editTextView).hint =
            typedArray?.getString(3)

        // Falls back to plain text when attribute 4 is absent.
        findViewById<EditText>(R.id.editTextView).inputType =
            typedArray?.getInt(4, InputType.TYPE_CLASS_TEXT)
                ?: InputType.TYPE_CLASS_TEXT

        // Attribute 1 caps the input length, at 50 characters when unset.
        findViewById<EditText>(R.id.editTextView).filters = arrayOf(
            typedArray?.getInt(1, 50)?.let {
                InputFilter.LengthFilter(it)
            }
        )

        // Runs after inputType, so the characters listed in attribute 0, when given, replace what
        // the input type would accept.
        typedArray?.getString(0)?.let {
            findViewById<EditText>(R.id.editTextView).keyListener = DigitsKeyListener.getInstance(it)
        }

        // Attribute 7 must be a View visibility constant; 0 keeps the title visible.
        findViewById<TextView>(R.id.tvTitleEdit).visibility =
            typedArray?.getInt(7, VISIBLE) ?: VISIBLE
        typedArray?.recycle()
    }


    fun setText(text: String?) {
        editText.setText(text)
    }

    fun textString(): String {
        return findViewById<EditText>(R.id.editTextView).text.toString()
    }
}
