/*
 * Exercises the card list and the card form, each opened with the profile of a freshly signed-in
 * user. The list test waits for the adapter to fill from the backend. It resumes a second time to
 * check the list is refilled rather than grown. It then lays the RecyclerView out by hand so view
 * holders exist, and checks the header, the card labels, the single-choice radio behaviour and the
 * add-card navigation. The form test compares the country spinner with its string array and sets
 * the expiry through the date picker dialog.
 */
package com.willy.driver.feature.payment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PaymentActivitiesTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * TestBackend.signIn with its defaults signs in the all-roles user and stores the token, so
     * the activity's own requests carry it.
     */
    private fun intent(type: Class<*>) =
        Intent(RuntimeEnvironment.getApplication(), type).putExtra("profile", TestBackend.signIn())

    @Test
    fun theListShowsTheUsersCardsUnderAHeaderAndChoosingOneChecksOnlyIt() {
        val controller = Robolectric.buildActivity(PaymentListActivity::class.java, intent(PaymentListActivity::class.java)).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.rvCards)
        // Four rows: the header at position 0 and three cards at positions 1 to 3.
        idleUntil { list.adapter?.itemCount == 4 }
        // a second resume asks again: the list is refilled, not doubled
        controller.pause().resume()
        idleUntil { list.adapter?.itemCount == 4 }

        fun row(position: Int): View {
            // A RecyclerView binds view holders only during layout, and nothing lays it out in
            // this test; without this, findViewHolderForAdapterPosition returns null.
            list.measure(0, 0); list.layout(0, 0, 1000, 3000)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Checked state of the three card rows, in position order.
        fun checked() = (1..3).map { row(it).findViewById<RadioButton>(R.id.lastNumber).isChecked }
        assertEquals("Cartões pessoais", (row(0) as TextView).text.toString())
        assertEquals(listOf("**** 4242", "**** 5100", "**** 3782"), (1..3).map { row(it).findViewById<RadioButton>(R.id.lastNumber).text.toString() })
        assertEquals("Bloqueado", row(3).findViewById<TextView>(R.id.status).text.toString())

        // Checking one card unchecks the rest: after row 2 only the middle entry is true, and
        // after row 3, the blocked card, only the last one is.
        row(2).findViewById<View>(R.id.lastNumber).performClick()
        assertEquals(listOf(false, true, false), checked())
        row(3).findViewById<View>(R.id.lastNumber).performClick()
        assertEquals(listOf(false, false, true), checked())

        controller.get().findViewById<View>(R.id.addCard).performClick()
        // nextStartedActivity removes the intent from the queue and is null if nothing was
        // started.
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        assertEquals("Ana Souza", (started.getSerializableExtra("profile") as com.willy.webservice.api.base.ResultProfile).result.name)
    }

    @Test
    fun theCardFormPicksMonthAndYearAndListsTheCountries() {
        val activity = Robolectric.buildActivity(PaymentActivity::class.java, intent(PaymentActivity::class.java)).setup().get()
        val countries = activity.findViewById<Spinner>(R.id.country).adapter
        assertEquals(activity.resources.getStringArray(R.array.country).toList(), (0 until countries.count).map { countries.getItem(it) })

        activity.findViewById<View>(R.id.validateCard).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // The picker's month is zero-based, so index 10 shows as month 11 in the MM/yyyy
            // label.
            updateDate(2027, 10, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Runs the date-set callback posted to the main looper before the label is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("11/2027", activity.findViewById<TextView>(R.id.validateCard).text.toString())
    }
}
