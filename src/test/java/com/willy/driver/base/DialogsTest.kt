/*
 * Exercises ErrorDialogFragment, ProgressDialogFragment, MessageRedirectDialogFragment and
 * CustomDialogFragment inside a bare Robolectric AppCompatActivity. The show helper commits each
 * dialog and idles the main looper before it returns the inflated view, so every assertion reads
 * committed state. The tests cover what each dialog draws from the arguments it was built with and
 * which callback a close click runs. They also check that dialogs carrying constructor lambdas or
 * listeners are gone after the activity is recreated, rather than crashing the restore.
 */
package com.willy.driver.base

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.willy.driver.R
import com.willy.driver.feature.expen.ui.CustomDialogFragment
import com.willy.driver.testing.assertLaidOutInOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(dialog: DialogFragment): View {
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireView()
    }

    private fun View.drawableRes(id: Int) =
        shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * The fixed screen qualifiers and native graphics give the layout a real size to measure in,
     * which the layout-order check below relies on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun errorDialogShowsImageAndMessageAndRunsCallbackOnClose() {
        var closed = false
        // The arguments are the callback run on close, the image resource and the message text.
        val dialog = ErrorDialogFragment({ closed = true }, R.drawable.destino, "Falha na conexão")
        val view = show(dialog)
        assertEquals(R.drawable.destino, view.drawableRes(R.id.imageError))
        val label = view.findViewById<TextView>(R.id.labelMessage)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals("Falha na conexão", label.text.toString())
        // This expects the image, the message and the close button to be laid out in that order.
        assertLaidOutInOrder(view.findViewById(R.id.imageError), label, view.findViewById(R.id.close))

        view.findViewById<View>(R.id.close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // closed turning true shows the constructor lambda ran, and isAdded false shows the dialog
        // also removed itself.
        assertTrue(closed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun progressDialogShowsRideCardOnlyWithNameOrPrice() {
        // With no name or price argument, the ride card stays GONE.
        val plain = show(ProgressDialogFragment.newInstance("Carregando", R.raw.alert_animation, 0))
        assertEquals(View.GONE, plain.findViewById<View>(R.id.cardInfoDrive).visibility)

        // An empty name with the price "1234.5" is enough to show the card. The price is printed
        // with a dot for thousands, a comma for decimals and two places, giving 1.234,50.
        val ride = show(ProgressDialogFragment.newInstance("Carregando", R.raw.alert_animation, 0, "", "1234.5"))
        assertEquals(View.VISIBLE, ride.findViewById<View>(R.id.cardInfoDrive).visibility)
        assertEquals("1.234,50", ride.findViewById<TextView>(R.id.estimative).text.toString())
    }

    @Test
    fun redirectDialogPicksProviderImageFromDeeplink() {
        var clicks = 0
        // The first lambda is the one the close button runs, and clicks counts it. The image is
        // chosen from the deeplink's scheme.
        val uber = show(MessageRedirectDialogFragment({ clicks++ }, "uber://?action=setPickup", {}))
        assertEquals(R.drawable.uber_redirect, uber.drawableRes(R.id.imageRedirect))
        uber.findViewById<View>(R.id.close).performClick()
        assertEquals(1, clicks)

        // A taxis99 link selects the nine_nine image, and any other link, such as an https one,
        // falls back to destino.
        val taxi = show(MessageRedirectDialogFragment({}, "taxis99://call", {}))
        assertEquals(R.drawable.nine_nine_redirect, taxi.drawableRes(R.id.imageRedirect))
        val other = show(MessageRedirectDialogFragment({}, "https://example.com", {}))
        assertEquals(R.drawable.destino, other.drawableRes(R.id.imageRedirect))
    }

    @Test
    fun dialogsShownWhenTheScreenIsRecreatedCloseInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val justification = object : CustomDialogFragment.JustificationListener {
            override fun onJustificationOk(text: String) = Unit
        }
        // Each of these three dialogs receives its callback through its constructor, not through
        // saved arguments.
        listOf(ErrorDialogFragment({}, R.drawable.destino, "Falha"), MessageRedirectDialogFragment({}, "uber://", {}),
            CustomDialogFragment(justification)).forEach { it.show(controller.get().supportFragmentManager, null) }
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys the activity and rebuilds it, and the fragment manager tries to
        // restore what was shown. An empty fragment list means each dialog closed itself instead.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
