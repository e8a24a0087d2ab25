/*
 * A compound view that inflates a title TextView and an EditText, then configures both once from
 * XML attributes while it is being built. The init block inflates the layout first and then calls
 * getTexts, which reads the styled attributes and sets text sizes, title, hint, input type, length
 * limit, optional allowed characters and title visibility, and finally recycles the attribute
 * array. After that, callers reach the field through editText, setText and textString. isBlocked
 * only stores a flag on this view and changes nothing else.
 */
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
        /**
         * Serves as the pixel default for getDimensionPixelSize and is converted with toFloatSp
         * directly when the typed array is null.
         */
        private const val defaultSize = 16
    }

    /** Each field's own flag. */
    private var blocked: Boolean = false

    /**
     * Resolved on first access. That access only works once init has inflated the layout that
     * holds this id.
     */
    val editText: EditText by lazy { findViewById(R.id.editTextView) }

    var isBlocked
        get() = blocked
        set(value) {
            blocked = value
        }

    init {
        // Must run before getTexts, which looks up the child views by id. attachToRoot true places
        // them under this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.view_edit_text_title, this, true)

        getTexts(attrs)
    }

    /**
     * Valid only during getTexts, because it is recycled at the end of that method and must not be
     * read afterwards.
     */
    private var typedArray: TypedArray? = null

    private fun getTexts(attrs: AttributeSet?) {
        typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.EditTextTitle, 0, 0)

        // getDimensionPixelSize turns a dimension attribute into whole pixels before toFloatSp is
        // applied.
        findViewById<EditText>(R.id.editTextView).setTextSize(
            typedArray?.getDimensionPixelSize(
                R.styleable.EditTextTitle_ettEditTextSize, defaultSize
            )?.toFloatSp() ?: defaultSize.toFloatSp()
        )

        findViewById<TextView>(R.id.tvTitleEdit).setTextSize(
            typedArray?.getDimensionPixelSize(
                R.styleable.EditTextTitle_ettTitleSize, defaultSize
            )?.toFloatSp() ?: defaultSize.toFloatSp()
        )

        findViewById<TextView>(R.id.tvTitleEdit).text =
            typedArray?.getString(R.styleable.EditTextTitle_ettTitle)

        findViewById<EditText>(R.id.editTextView).hint =
            typedArray?.getString(R.styleable.EditTextTitle_ettHint)

        // Falls back to plain text when ettInputType is absent.
        findViewById<EditText>(R.id.editTextView).inputType =
            typedArray?.getInt(R.styleable.EditTextTitle_ettInputType, InputType.TYPE_CLASS_TEXT)
                ?: InputType.TYPE_CLASS_TEXT

        // ettEditMaxLength caps the input length, at 50 characters when unset.
        findViewById<EditText>(R.id.editTextView).filters = arrayOf(
            typedArray?.getInt(R.styleable.EditTextTitle_ettEditMaxLength, 50)?.let {
                // This array replaces every filter the layout gave the EditText, so any limit set
                // in XML is overridden.
                InputFilter.LengthFilter(it)
            }
        )

        // Runs after inputType, so the characters listed in ettDigits, when given, replace what
        // the input type would accept.
        typedArray?.getString(R.styleable.EditTextTitle_ettDigits)?.let {
            findViewById<EditText>(R.id.editTextView).keyListener = DigitsKeyListener.getInstance(it)
        }

        // ettTitleVisibility must be a View visibility constant; 0 keeps the title visible.
        findViewById<TextView>(R.id.tvTitleEdit).visibility =
            typedArray?.getInt(R.styleable.EditTextTitle_ettTitleVisibility, VISIBLE) ?: VISIBLE
        // Comes after the last attribute read. Any new attribute read must be placed above this
        // call.
        typedArray?.recycle()
    }


    /**
     * Goes through the lazy editText, while textString looks the view up again; both reach the
     * same EditText.
     */
    fun setText(text: String?) {
        editText.setText(text)
    }

    /**
     * Never null: an empty field yields "".
     */
    fun textString(): String {
        return findViewById<EditText>(R.id.editTextView).text.toString()
    }
}
