/*
 * Walks the flight booking screen through its whole flow. Each choice is made in another activity:
 * pick runs that activity from the intent the screen started, then hands its result back with
 * receiveResult, as the system would on return. The cost-center picker is not run; its result is
 * delivered directly. The test then checks the intent for ConfigActivity, which carries the flight
 * ID and the chosen custom fields. The second test clears the stored token so flight loading
 * fails, and checks that the origin then refuses to open a picker. lastSnackbar, which
 * ConfigActivityTest in this package also uses, reads the newest snackbar text.
 */
package com.willy.driver.feature.voom

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.customview.MultiLineRadioGroup
import com.willy.driver.feature.expenold.ExpenSelectActivity
import com.willy.driver.feature.expenold.adapter.ExpenAdapterModel
import com.willy.driver.feature.rider.ProjectActivity
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import com.willy.webservice.api.base.APICreator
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
class MainActivityTest {

    @get:Rule
    val backend = BackendRule()

    private fun start(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("profile", TestBackend.signIn())
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Runs the started picker with its intent, lets the user act on it and hands its result back. */
    private fun <T : Activity> pick(activity: Activity, started: Intent, type: Class<T>, act: (T) -> Unit) {
        // setup runs create, start and resume, so the picker's list is ready when act runs.
        val picker = Robolectric.buildActivity(type, started).setup().get()
        act(picker)
        // Fails unless act made the picker finish, so the result read below is final.
        assertTrue(picker.isFinishing)
        // receiveResult finds the request code the booking screen used for this intent and
        // delivers the picker's code and data to it.
        shadowOf(activity).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun RecyclerView.row(position: Int): View {
        // Lays the list out so view holders exist, then returns the row's project_name view, which
        // both the flight list and the project list use.
        measure(0, 0); layout(0, 0, 1000, 3000)
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.project_name)
    }

    @Test
    fun booksAFlightWithTheChosenFields() {
        val activity = start()
        val reasons = activity.findViewById<MultiLineRadioGroup>(R.id.radioGroupReason)
        assertEquals(listOf("Visita a cliente", "Reunião interna", "Treinamento"),
            (0 until reasons.childCount).map { (reasons.getChildAt(it) as RadioButton).text.toString() })

        // the flights come from the backend; the origin opens them in FlightsActvity
        var started: Intent? = null
        // Until the flights have loaded, a click on the origin starts nothing, so the click is
        // repeated after each idle until an activity is started.
        idleUntil {
            activity.findViewById<View>(R.id.addressOrigin).performClick()
            started = shadowOf(activity).nextStartedActivity
            started != null
        }
        assertEquals(FlightsActvity::class.java.name, started!!.component!!.className)
        // The loaded flights travel to the picker in the intent.
        assertEquals(3, started!!.getParcelableArrayListExtra<FlightItem>("flight")!!.size)
        pick(activity, started!!, FlightsActvity::class.java) {
            // The picker's RecyclerView is reached as the first child of the content frame.
            val row = (it.window.decorView.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0) as RecyclerView
            // The row text is origin, the word between them, destination and a trailing space.
            assertEquals("São Paulo (CGH) para Rio de Janeiro (SDU) ", (row.row(1) as TextView).text.toString())
            row.row(1).performClick()
        }
        // The picked row's text is split across the origin and destination fields.
        assertEquals("São Paulo (CGH)", activity.findViewById<TextView>(R.id.addressOrigin).text.toString())
        assertEquals("Rio de Janeiro (SDU)", activity.findViewById<TextView>(R.id.address_destination).text.toString())

        activity.findViewById<View>(R.id.labelProject).performClick()
        started = shadowOf(activity).nextStartedActivity
        assertEquals(ProjectActivity::class.java.name, started!!.component!!.className)
        pick(activity, started!!, ProjectActivity::class.java) {
            val list = it.findViewById<RecyclerView>(R.id.lista_profile)
            list.row(0).performClick()
            list.row(2).performClick()
            it.findViewById<View>(R.id.request_ride).performClick()
        }
        // Rows 0 and 2 were checked; each project name is followed by a space, hence the trailing
        // one.
        assertEquals("Projeto Alfa Implantação Cliente Sul ", activity.findViewById<TextView>(R.id.selectedNames).text.toString())

        activity.findViewById<View>(R.id.descriptionCostCenter).performClick()
        started = shadowOf(activity).nextStartedActivity
        assertEquals(ExpenSelectActivity::class.java.name, started!!.component!!.className)
        val costCenters = (started!!.getSerializableExtra("expen") as ExpenAdapterModel).itens
        // The offered cost centers hold a single entry, with ID 1.
        assertEquals(listOf(1 to "Administrativo"), costCenters.map { it.id to it.description })
        // The selection screen is not run; its result is sent straight back, selecting every
        // offered item.
        shadowOf(activity).receiveResult(started!!, Activity.RESULT_OK, Intent().putExtra("itemSelected", ArrayList(costCenters)))
        assertEquals("Administrativo", activity.findViewById<TextView>(R.id.costCenter).text.toString())

        activity.findViewById<View>(R.id.selectedDate).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month is zero-based: index 2 is shown as 3, with day and month not padded.
        dialog.updateDate(2025, 2, 7)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("7/3/2025", activity.findViewById<TextView>(R.id.selectedDate).text.toString())

        // nextStep starts ConfigActivity and finishes this screen.
        activity.findViewById<View>(R.id.nextStep).performClick()
        started = shadowOf(activity).nextStartedActivity
        assertEquals(ConfigActivity::class.java.name, started!!.component!!.className)
        // Picking row 1 of the flights list gave flight ID 2.
        assertEquals(2, started!!.getIntExtra("flightId", 0))
        // The projects come first, in list order, followed by the cost center of type 2.
        assertEquals(
            listOf(CustomFieldItem("11", "Projeto Alfa", 1), CustomFieldItem("13", "Implantação Cliente Sul", 1), CustomFieldItem("1", "Administrativo", 2)),
            started!!.getSerializableExtra("custom")
        )
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoFlightsLoadedTheOriginSaysThereAreNone() {
        val profile = TestBackend.signIn()
        // Clearing the stored token after sign-in makes the screen's flight request fail as an
        // invalid session.
        APICreator.saveToken(RuntimeEnvironment.getApplication(), null)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("profile", profile)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idleUntil { lastSnackbar(activity) == "Sessão inválida: entre de novo" }

        // With no flights loaded, the origin shows a snackbar instead of starting the picker.
        activity.findViewById<View>(R.id.addressOrigin).performClick()
        assertEquals("Não existem vôos para selecionar", lastSnackbar(activity))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}

/** The text of the newest snackbar on the screen (an older one leaves after its animation). */
fun lastSnackbar(activity: Activity): String? {
    // Idling for a second lets pending snackbar show and hide animations run, so a replaced
    // snackbar is gone before the view tree is read.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    // Depth-first walk of the view tree that collects the text of every snackbar text view.
    fun texts(view: View): List<String> =
        if (view.id == com.google.android.material.R.id.snackbar_text) listOf((view as TextView).text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()
    // The last match in tree order, or null when no snackbar is on the screen.
    return texts(activity.window.decorView).lastOrNull()
}
