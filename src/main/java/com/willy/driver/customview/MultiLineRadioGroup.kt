package com.willy.driver.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.willy.driver.R

/**
 * A radio group whose buttons are added from texts, one line each (R.layout.radio_button). The
 * inherited setOnCheckedChangeListener reports each check; checkedRadioButtonIndex tells which.
 */
class MultiLineRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    fun addButtons(texts: Array<out CharSequence>) {
        texts.forEach { text ->
            val button = LayoutInflater.from(context).inflate(R.layout.radio_button, this, false) as RadioButton
            // Each button needs its own id for the group to keep a single one checked.
            button.id = View.generateViewId()
            button.text = text
            addView(button)
        }
    }

    /** The position of the checked button, -1 when none is. */
    val checkedRadioButtonIndex: Int
        get() = if (checkedRadioButtonId == View.NO_ID) -1 else indexOfChild(findViewById(checkedRadioButtonId))

    fun checkAt(index: Int) {
        check(getChildAt(index).id)
    }
}
