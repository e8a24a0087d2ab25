/*
 * Drives the favourites tab of the home screen under Robolectric against the test backend. It
 * opens AddressFlavorActivity from the tab and picks a place twice, first with no name and then
 * with one, and checks that only the named pick is stored in FlavorAdressRepository and closes the
 * screen. Pausing and resuming the home controller makes the tab reload the stored row. The answer
 * helper then taps that row and a button of the latest AlertDialog: the negative answer must keep
 * the favourite, and the positive one must remove it from both the repository and the adapter.
 */
package com.willy.driver.feature.home.fragment

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.feature.address.FlavorAdressRepository
import com.willy.driver.feature.address.activity.AddressFlavorActivity
import com.willy.driver.feature.home.homeController
import com.willy.driver.feature.home.pickPlace
import com.willy.driver.feature.home.snackbarText
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.assertReadableBar
import com.willy.driver.testing.idleUntil
import com.willy.driver.feature.home.idleFramesUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The favourites tab: save a favourite through AddressFlavorActivity, list it, delete it. */
@RunWith(RobolectricTestRunner::class)
class FavoritesPlacesFragmentTest {

    /**
     * Exposed through a getter so JUnit treats it as a rule; each test here signs in through
     * TestBackend while it is active.
     */
    @get:Rule
    val backend = BackendRule()

    /** Taps the favourite and answers the delete question ("Sim" or "Não"). */
    private fun answer(row: View, button: Int) {
        // The click has to come first, because ShadowDialog.getLatestDialog returns whatever
        // dialog was shown last, and the click is what shows the delete question for this row.
        row.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        // Idling the main looper runs the work posted by the dialog button, so the repository and
        // adapter are updated before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNamedPlaceIsSavedListedAndDeletedOnlyOnSim() {
        // tab = 1 opens the home on the favourites page; the controller is kept so the lifecycle
        // can be driven later.
        val controller = homeController(TestBackend.signIn(), tab = 1)
        val home = controller.get()
        val list = home.findViewById<RecyclerView>(R.id.listaAdress)
        // The list starts empty, which is what lets the final count of 0 show that the delete
        // really cleared it.
        assertEquals(0, list.adapter!!.itemCount)

        home.findViewById<View>(R.id.openSaveAddress).performClick()
        // The activity the button started is built by hand from its recorded intent, because
        // Robolectric does not launch started activities on its own.
        val save = Robolectric.buildActivity(AddressFlavorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertReadableBar(save.findViewById(R.id.toolbar))
        save.findViewById<EditText>(R.id.address_destination).performClick()
        pickPlace(save, "Congonhas")
        // With the name field still empty, the pick only shows this snackbar: nothing is stored
        // and the screen stays open, as the next two lines check.
        idleUntil { snackbarText(save) == "Você precisa definir um nome" }
        assertTrue(FlavorAdressRepository.get(save).isEmpty())
        assertFalse(save.isFinishing)
        // an error without a message still shows
        save.onError(RuntimeException())
        // When the exception has no message, the toast falls back to the exception's class name.
        assertEquals("java.lang.RuntimeException", ShadowToast.getTextOfLatestToast())

        // Once a name is typed, the same pick turns into a save that finishes the screen.
        save.findViewById<EditText>(R.id.addressOrigin).setText("Aeroporto")
        save.findViewById<EditText>(R.id.address_destination).performClick()
        pickPlace(save, "Congonhas")
        assertTrue(save.isFinishing)

        // Pausing and resuming makes the tab read the repository again, which is how the saved
        // favourite reaches the list.
        controller.pause().resume()
        // The row only exists after the RecyclerView has laid out on a later frame, so frames are
        // idled until position 0 is bound.
        idleFramesUntil { list.findViewHolderForAdapterPosition(0) != null }
        // filled again on each resume, with one divider
        assertEquals(1, list.itemDecorationCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Aeroporto", row.findViewById<TextView>(R.id.nameAddres).text)
        // Only the start of the picked place's address is fixed here, not the whole text.
        assertTrue(row.findViewById<TextView>(R.id.addressResult).text.startsWith("Avenida Washington Luís"))

        // Answering no must leave the favourite stored.
        answer(row, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(1, FlavorAdressRepository.get(RuntimeEnvironment.getApplication()).size)
        // The row is fetched again from position 0 instead of reusing the earlier row view.
        answer(list.findViewHolderForAdapterPosition(0)!!.itemView, DialogInterface.BUTTON_POSITIVE)
        // Yes removes the favourite from storage and from the adapter.
        assertTrue(FlavorAdressRepository.get(RuntimeEnvironment.getApplication()).isEmpty())
        assertEquals(0, list.adapter!!.itemCount)
    }
}
