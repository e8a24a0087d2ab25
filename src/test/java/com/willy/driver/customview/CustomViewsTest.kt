/*
 * Builds EditTextTitle and TextViewButtonSubtitle from attribute sets made with
 * Robolectric.buildAttributeSet, and checks that each XML attribute reaches the child view or
 * getter it controls. It also shows MessageDialogFragment, with its listener and parameters passed
 * through the arguments Bundle. The dialog test idles the main looper after show and again after
 * the OK click, so both transactions commit before the asserts.
 */
package com.willy.driver.customview

import android.os.Bundle
import android.os.Looper
import android.text.InputType
import android.text.SpannedString
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.willy.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun editTextTitleAppliesItsXmlAttributes() {
        // ettEditMaxLength 5 caps the text, so setting "1234567" keeps only "12345".
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ettTitle, "Valor")
            .addAttribute(R.attr.ettHint, "0,00")
            .addAttribute(R.attr.ettInputType, "numberDecimal")
            .addAttribute(R.attr.ettEditMaxLength, "5")
            .addAttribute(R.attr.ettTitleVisibility, "gone")
            .build()
        val view = EditTextTitle(activity, attrs)
        val title = view.findViewById<TextView>(R.id.tvTitleEdit)
        assertEquals("Valor", title.text.toString())
        assertEquals(View.GONE, title.visibility)
        assertEquals("0,00", view.editText.hint.toString())
        // The value "numberDecimal" maps to the class flag TYPE_CLASS_NUMBER combined with
        // TYPE_NUMBER_FLAG_DECIMAL.
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, view.editText.inputType)
        view.setText("1234567")
        assertEquals("12345", view.textString())

        // ettDigits installs a key listener that also acts as an InputFilter. Filtering "12a3"
        // drops the letter and leaves "123".
        val digits = EditTextTitle(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.ettDigits, "0123456789").build())
        assertEquals("123", digits.editText.keyListener.let { it as android.text.InputFilter }
            .filter("12a3", 0, 4, SpannedString(""), 0, 0).toString())
    }

    @Test
    fun textViewButtonSubtitleReadsTheDateOfItsSubtitle() {
        val view = TextViewButtonSubtitle(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.titleText, "Data").addAttribute(R.attr.subtitleText, "05/03/2024").build())
        assertEquals("Data", view.title)
        // For "05/03/2024" the month comes back as 2, so months count from zero while day and year
        // are read as written.
        assertEquals(5, view.getDay())
        assertEquals(2, view.getMonth())
        assertEquals(2024, view.getYear())

        // "05/0" has no complete month or year part, so both getters return null instead of
        // failing.
        view.subtitle = "05/0"
        assertNull(view.getMonth())
        assertNull(view.getYear())
    }

    /**
     * Being an object, its counter is shared state that outlives a single test, so it is reset
     * before it is read.
     */
    object OkListener : MessageDialogFragment.MessageDialogListener {
        var okClicks = 0
        override fun onOkClick() { okClicks++ }
        override fun onCancelClick() {}
    }

    @Test
    fun messageDialogCallsItsListenerOnOk() {
        val dialog = MessageDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(MessageDialogFragment.LISTENERKEY, OkListener)
                putSerializable(MessageDialogFragment.DIALOGPARAMETERSKEY,
                    MessageDialogFragment.DialogParameters("Atenção", "Despesa enviada"))
            }
        }
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertEquals("Atenção", view.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Despesa enviada", view.findViewById<TextView>(R.id.message).text.toString())
        // A non-cancelable dialog cannot be dismissed by back or an outside tap, so only its
        // buttons close it.
        assertFalse(dialog.isCancelable)

        OkListener.okClicks = 0
        view.findViewById<View>(R.id.btOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, OkListener.okClicks)
        assertFalse(dialog.isAdded)
    }
}
