/*
 * Tests CustomDialogFragment alone on a bare AppCompatActivity. An empty justification raises a
 * toast and never reaches the listener. A filled one is handed to onJustificationOk, and the
 * dialog leaves the fragment manager.
 */
package com.willy.driver.feature.expen.ui

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.willy.driver.R
import com.willy.driver.customview.EditTextTitle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomDialogFragmentTest {

    @Test
    fun refusesEmptyJustificationAndHandsFilledOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var justification: String? = null
        val dialog = CustomDialogFragment(object : CustomDialogFragment.JustificationListener {
            override fun onJustificationOk(text: String) {
                justification = text
            }
        })
        dialog.show(activity.supportFragmentManager, null)
        // Idling the main looper runs the show transaction, so requireView has a view.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()

        view.findViewById<View>(R.id.btOk).performClick()
        assertEquals("Necessário preencher justificativa", ShadowToast.getTextOfLatestToast())
        // The listener is not called for an empty justification.
        assertNull(justification)

        view.findViewById<EditTextTitle>(R.id.text).setText("Reunião com cliente")
        view.findViewById<View>(R.id.btOk).performClick()
        // Idling lets the dismissal run before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Reunião com cliente", justification)
        assertFalse(dialog.isAdded)
    }
}
