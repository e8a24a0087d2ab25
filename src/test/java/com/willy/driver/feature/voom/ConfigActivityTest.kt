/*
 * Tests the ticket screen that completes a flight booking. book opens it with a profile, a flight
 * ID and two custom fields. It then fills in the date, weight, document and both spinners and
 * presses the next-step button, and the booking request runs asynchronously. One test waits for
 * the confirmation dialog, checks the ticket the backend stored field by field, and confirms that
 * OK closes the screen. The other books flight 0, which the backend refuses, and expects that
 * message in a snackbar with no ticket stored.
 */
package com.willy.driver.feature.voom

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.willy.driver.R
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import com.willy.webservice.model.service.request.profile.CustomFieldItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConfigActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** The ticket screen as the booking screen opens it, filled in and sent. */
    private fun book(flightId: Int): ConfigActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigActivity::class.java)
            .putExtra("profile", TestBackend.signIn())
            .putExtra("flightId", flightId)
            .putExtra("custom", arrayListOf(CustomFieldItem("11", "Projeto Alfa", 1), CustomFieldItem("1", "Administrativo", 2)))
        val activity = Robolectric.buildActivity(ConfigActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.selectedDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // The month is zero-based: index 5 is stored as month 06, with a midnight time.
            updateDate(2025, 5, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.selectedPeso).setText("23")
        activity.findViewById<EditText>(R.id.selectedDoc).setText("RG 12.345.678-9")
        // The chosen spinner positions are stored as the same numbers: position 1 as personalItems
        // and position 2 as baggage.
        activity.findViewById<Spinner>(R.id.spinnerPersonalItem).setSelection(1)
        activity.findViewById<Spinner>(R.id.spinnerBagage).setSelection(2)
        activity.findViewById<View>(R.id.nextStep).performClick()
        return activity
    }

    @Test
    fun theBackendBooksTheTicketAndOkClosesTheScreen() {
        val activity = book(2)
        var dialog: AlertDialog? = null
        // The lambda keeps the dialog it found so its OK button can be clicked later; idleUntil
        // keeps idling until that dialog is showing.
        idleUntil { dialog = ShadowDialog.getLatestDialog() as? AlertDialog; dialog?.isShowing == true }
        // The progress bar is hidden once the answer has been handled.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)

        // single fails unless the freshly reset backend now holds exactly one ticket.
        val ticket = TestBackend.state().getAsJsonArray("tickets").single().asJsonObject
        assertEquals("1", ticket.get("userID").asString)
        assertEquals(2, ticket.get("flightID").asInt)
        assertEquals("2025-06-20T00:00:00", ticket.get("date").asString)
        assertEquals(23, ticket.get("weight").asInt)
        assertEquals("RG 12.345.678-9", ticket.get("document").asString)
        assertEquals(1, ticket.get("personalItems").asInt)
        assertEquals(2, ticket.get("baggage").asInt)
        // The custom field IDs keep the order of the intent's list.
        assertEquals(listOf("11", "1"), ticket.getAsJsonArray("customFields").map { it.asJsonObject.get("customFieldID").asString })

        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRefusalShowsItsMessage() {
        val activity = book(0)
        // The backend refuses an unknown flight ID with a message that names it.
        idleUntil { lastSnackbar(activity) == "Voo 0 não encontrado" }
        assertEquals(0, TestBackend.state().getAsJsonArray("tickets").size())
        assertTrue(!activity.isFinishing)
    }
}
