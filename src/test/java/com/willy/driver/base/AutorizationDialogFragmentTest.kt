/*
 * Checks that AutorizationDialogFragment builds its alert text from the section key, chooses the
 * title and side icons for that key, and shows or hides the kilometre views to match. It also
 * checks that its close button removes it. The show helper builds each dialog with the arguments
 * BaseMVPActivity passes and idles the main looper, so the transaction is committed before
 * requireView reads the view. One activity hosts all three dialogs in turn.
 */
package com.willy.driver.base

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.willy.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AutorizationDialogFragmentTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Shown as BaseMVPActivity shows it for a denied section key. */
    private fun show(key: String): Pair<AutorizationDialogFragment, View> {
        val dialog = AutorizationDialogFragment.newInstance(
            activity.getString(R.string.message_autorization, key), R.raw.alert_animation, key
        )
        // The tag is the one DrawerTest looks up to find this dialog after a refused drawer item.
        dialog.show(activity.supportFragmentManager, "ProgressDialog")
        // show only queues the fragment transaction, and idling the looper runs it, so requireView
        // has a view to return.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog to dialog.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.visibility(id: Int) = findViewById<View>(id).visibility
    private fun View.drawableRes(id: Int) =
        shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun namesTheSectionAndShowsItsIcons() {
        val (_, voom) = show("Voom")
        assertEquals("Você não tem permissão para acessar Voom", voom.text(R.id.textAlert))
        // Voom keeps both the kilometre message and its icon visible, while Km hides the icon and
        // Expen hides both.
        assertEquals(View.VISIBLE, voom.visibility(R.id.messageKm))
        assertEquals(View.VISIBLE, voom.visibility(R.id.icKm))
        assertEquals(R.drawable.car, voom.drawableRes(R.id.icTitle))

        // For Km the title takes the km icon, the car moves into the icExpen slot, and the click
        // hint points to Driver.
        val (_, km) = show("Km")
        assertEquals(View.GONE, km.visibility(R.id.icKm))
        assertEquals(R.drawable.ic_km_menu, km.drawableRes(R.id.icTitle))
        assertEquals(R.drawable.car, km.drawableRes(R.id.icExpen))
        assertEquals("Enquanto isso, use o Driver", km.text(R.id.textClick))

        val (expenDialog, expen) = show("Expen")
        assertEquals(View.GONE, expen.visibility(R.id.messageKm))
        assertEquals(View.GONE, expen.visibility(R.id.icKm))
        assertEquals(R.drawable.expen, expen.drawableRes(R.id.icTitle))

        // The click is followed by an idle because dismissal is also a queued transaction, and
        // isAdded only turns false once it runs.
        expen.findViewById<View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(expenDialog.isAdded)
    }
}
