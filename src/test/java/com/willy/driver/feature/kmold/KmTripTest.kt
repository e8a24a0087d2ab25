/*
 * Tests the kilometre trip flow end to end under Robolectric against the test backend.
 * KmHomeActivity opens a trip from two places picked in WexpPlacesActivity, KmTrackingActivity
 * collects device positions, and FinishKMActivity fills in a form and closes the trip. Robolectric
 * does not chain activities, so each one is built by hand from the intent the previous one
 * started, and choosePlace and select hand the child's result back themselves. deviceAt feeds GPS
 * fixes through the LocationManager shadow, and the assertions read the backend's JSON state. The
 * flag in KmTrackingRepository marks a trip as tracked; setting it makes a new home resume that
 * trip.
 */
package com.willy.driver.feature.kmold

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.customview.EditTextTitle
import com.willy.driver.customview.MultiLineRadioGroup
import com.willy.driver.feature.expenold.ExpenSelectActivity
import com.willy.driver.feature.expenold.radios
import com.willy.driver.feature.kmold.place.WexpPlacesActivity
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.KmAPI
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.km.KmBodyLocation
import com.willy.webservice.model.service.request.km.KmExpense
import com.willy.webservice.model.service.request.km.KmFinish
import com.willy.webservice.model.service.request.km.KmResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1600dp")
class KmTripTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, so the application is looked up on each use instead of being captured when the
     * instance is created.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var profile: ResultProfile

    @Before
    fun signIn() {
        // Runs before each test, so every test starts signed in with foreground location granted;
        // the profile is passed to activities as an extra.
        profile = TestBackend.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The device moves there, some seconds after its last position (updates come at intervals). */
    private fun deviceAt(latitude: Double, longitude: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            // Both timestamps are taken from the current clocks after the idle, so each fix is
            // stamped later than the previous one.
            it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        // Idling delivers the simulated fix to the registered listeners before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun home() = Robolectric.buildActivity(
        KmHomeActivity::class.java, Intent(app, KmHomeActivity::class.java).putExtra("profile", profile)
    ).setup().get()

    private fun RecyclerView.row(position: Int): View {
        // Rows are only bound after layout, so the list is measured and laid out at a fixed 1000
        // by 4000 pixels; without this the holder lookup returns null and the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order, so a row can
     * be compared as a list of its labels.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    /** The user taps the field, searches the place search for the query and picks the first place. */
    private fun choosePlace(home: Activity, field: Int, query: String) {
        home.findViewById<View>(field).performClick()
        // The field starts the search for a result; the plain started queue is drained as well, so
        // later reads of nextStartedActivity on this activity do not return the search.
        val started = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).nextStartedActivity
        val search = Robolectric.buildActivity(WexpPlacesActivity::class.java, started.intent).setup().get()
        search.findViewById<EditTextTitle>(R.id.input_address).editText.setText(query)
        search.findViewById<View>(R.id.make_search).performClick()
        val list = search.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for the backend's search results before the first row is laid out and tapped.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.row(0).performClick()
        idleUntil { search.isFinishing }
        // Delivers the search screen's own result code and intent to the home, as the system would
        // when the search finishes.
        shadowOf(home).receiveResult(started.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    /** The user taps the form's row and picks the first choice of ExpenSelectActivity. */
    private fun select(finish: Activity, list: RecyclerView, position: Int) {
        list.row(position).performClick()
        val started = shadowOf(finish).nextStartedActivityForResult
        shadowOf(finish).nextStartedActivity
        val select = Robolectric.buildActivity(ExpenSelectActivity::class.java, started.intent).setup().get()
        // After the first choice is tapped, back is pressed, and the result the select screen
        // holds is then delivered to the form.
        select.findViewById<RecyclerView>(R.id.listSelect).row(0).performClick()
        select.onBackPressed()
        shadowOf(finish).receiveResult(started.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
    }

    @Test
    fun kmHomeOpensATripFromTheChosenPlacesAndFollowsItInTracking() {
        // A fix is fed before the home starts, so a position is available when the trip is opened.
        deviceAt(-23.5614, -46.6559)
        val home = home()
        home.findViewById<View>(R.id.openConfig).performClick()
        choosePlace(home, R.id.address_origin, "masp")
        choosePlace(home, R.id.address_destination, "congonhas")

        home.findViewById<View>(R.id.start_km).performClick()
        // Opening the trip waits on the backend, so the test waits until the tracking screen has
        // been launched.
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val tracking = shadowOf(home).nextStartedActivity
        assertEquals(KmTrackingActivity::class.java.name, tracking.component?.className)
        assertEquals("Ana Souza", (tracking.getSerializableExtra("profile") as ResultProfile).result.name)
        // The intent carries the opened trip's KmResponse, and its expenseID finds the stored
        // trip, which must be tracking and hold the two picked places.
        val id = (tracking.getSerializableExtra("polyline") as KmResponse).expenseID
        val trip = TestBackend.state().getAsJsonArray("expenses").map { it.asJsonObject }.single { it["expenseID"].asString == id }
        assertEquals("tracking", trip["status"].asString)
        assertTrue(trip["origin"].asString.startsWith("Avenida Paulista, 1578"))
        assertTrue(trip["destination"].asString.startsWith("Avenida Washington Luís"))
        // The tracking flag is set once the trip is open.
        assertTrue(KmTrackingRepository.get(app))
    }

    @Test
    fun theTrackedPositionsFinishTheTripWithItsDistanceAndKmHomeOpens() {
        // The trip is opened straight through the KmAPI client instead of the home screen, so this
        // test starts at tracking.
        val api = APICreator(KmAPI::class.java, APISettings.getBaseApi(), app).generate()
        val trip = api.kmOpen(KmExpense("2024-05-02T08:00:00", -23.5614, -46.6559, "MASP", "Faria Lima", -23.5868, -46.6817))
            .execute().body()!!.result
        // Sets the flag as opening a trip does, so the test can see finishing clear it.
        KmTrackingRepository.save(app, true)
        val tracking = Robolectric.buildActivity(
            KmTrackingActivity::class.java,
            Intent(app, KmTrackingActivity::class.java).putExtra("polyline", trip).putExtra("profile", profile)
        ).setup().get()
        // Three fixes in order; each deviceAt moves the clock forward, so all three are kept and
        // later sent as the trip's three locations.
        deviceAt(-23.5614, -46.6559)
        deviceAt(-23.5649, -46.6524)
        deviceAt(-23.5868, -46.6817)

        tracking.findViewById<View>(R.id.finalyzeKm).performClick()
        val finishIntent = shadowOf(tracking).nextStartedActivity
        assertEquals(FinishKMActivity::class.java.name, finishIntent.component?.className)
        @Suppress("UNCHECKED_CAST")
        assertEquals(3, (finishIntent.getSerializableExtra("kmfinish") as ArrayList<KmBodyLocation>).size)
        assertFalse(KmTrackingRepository.get(app))

        val finish = Robolectric.buildActivity(FinishKMActivity::class.java, finishIntent).setup().get()
        val list = finish.findViewById<RecyclerView>(R.id.listConfig)
        // trip, expense type, payment, currency, project, cost center, reason, report, "Finalizar"
        idleUntil { list.adapter?.itemCount == 9 }
        // Positions follow the row list above: 3 is the currency, already preset to BRL, 2 holds
        // the payment radios, and 4 is the project, not yet chosen.
        assertEquals(listOf("Moeda", "BRL"), list.row(3).texts())
        assertEquals(3, list.row(2).findViewById<MultiLineRadioGroup>(R.id.radioGroupPayment).childCount)
        assertEquals(listOf("Projeto", "Selecione"), list.row(4).texts())
        // the currency picked again, after the BRL preset, and a reason: each goes once
        select(finish, list, 3)
        radios(list.row(6)).first { it.text == "Reunião interna" }.performClick()
        // Row 5 is the cost center, and after the pick it shows the first choice.
        select(finish, list, 5)
        assertEquals(listOf("Centro de Custo", "Administrativo"), list.row(5).texts())
        select(finish, list, 7)
        // The report row's label and chosen description are kept to compare with what the backend
        // stores.
        val report = list.row(7).texts()
        assertEquals("Relatório", report[0])

        // Row 8 is the finish button.
        list.row(8).performClick()
        idleUntil { finish.window.decorView.texts().contains("Corrida finalizada com sucesso") }
        val stored = TestBackend.state().getAsJsonArray("expenses").map { it.asJsonObject }.single { it["expenseID"].asString == trip.expenseID }
        assertEquals("pending", stored["status"].asString)
        // Exact values the app derives from the three positions; with a delta of 0.0, any change
        // in rounding or rate fails the test.
        assertEquals(4.38, stored["distance"].asDouble, 0.0)
        assertEquals(4.16, stored["price"].asDouble, 0.0)
        assertEquals(report[1], TestBackend.state().getAsJsonArray("reports").map { it.asJsonObject }
            .single { it["reportID"] == stored["reportID"] }["description"].asString)
        assertEquals(1, stored["costCenterID"].asInt)
        // The stored order is currency, cost center, report, reason, which differs from the order
        // the fields were picked in.
        assertEquals(listOf("BRL", "Administrativo", report[1], "Reunião interna"),
            stored.getAsJsonArray("customFieldItems").map { it.asJsonObject["text"].asString })
        assertEquals(3, stored.getAsJsonArray("locations").size())

        // The home opens after a delay that follows the success message, and five seconds of
        // looper time cover it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(finish).nextStartedActivity
        assertEquals(KmHomeActivity::class.java.name, next.component?.className)
        assertEquals("Ana Souza", (next.getSerializableExtra("profile") as ResultProfile).result.name)
    }

    @Test
    fun refusalsShowTheirMessageAndATrackedTripIsTakenUpAgainWithItsDestination() {
        // With the config panel open but no place picked, starting only shows this message, and
        // the next line checks that no trip was opened.
        val emptyForm = home()
        emptyForm.findViewById<View>(R.id.openConfig).performClick()
        emptyForm.findViewById<View>(R.id.start_km).performClick()
        idleUntil { emptyForm.window.decorView.texts().contains("Selecione a origem e o destino") }
        assertTrue(TestBackend.state().getAsJsonArray("expenses").none { it.asJsonObject["status"].asString == "tracking" })

        val api = APICreator(KmAPI::class.java, APISettings.getBaseApi(), app).generate()
        val trip = api.kmOpen(KmExpense("2024-05-02T08:00:00", -23.5614, -46.6559, "MASP", "Faria Lima", -23.5868, -46.6817))
            .execute().body()!!.result
        // With the flag set and a trip open on the backend, a new home launches tracking by
        // itself, with no tap.
        KmTrackingRepository.save(app, true)
        val resumed = home()
        idleUntil { shadowOf(resumed).peekNextStartedActivity() != null }
        val trackingIntent = shadowOf(resumed).nextStartedActivity
        assertEquals(trip.expenseID, (trackingIntent.getSerializableExtra("polyline") as KmResponse).expenseID)

        val tracking = Robolectric.buildActivity(KmTrackingActivity::class.java, trackingIntent).setup().get()
        tracking.findViewById<View>(R.id.openGps).performClick()
        // The map button opens a geo URI that queries the trip's destination coordinates.
        assertEquals("geo:0,0?q=-23.5868,-46.6817", shadowOf(tracking).nextStartedActivity.dataString)

        tracking.findViewById<View>(R.id.finalyzeKm).performClick()
        val finish = Robolectric.buildActivity(FinishKMActivity::class.java, shadowOf(tracking).nextStartedActivity).setup().get()
        val list = finish.findViewById<RecyclerView>(R.id.listConfig)
        idleUntil { list.adapter?.itemCount == 9 }
        // finished meanwhile (on another device): the server refuses a second finish
        val finished = api.kmFinish(trip.expenseID, KmFinish(-1, "2024-05-02", -1, arrayListOf(), arrayListOf())).execute()
        assertEquals(0.0, finished.body()!!.result.distance!!, 0.0)
        list.row(8).performClick()
        idleUntil { finish.window.decorView.texts().contains("Corrida já finalizada") }
        // The home must not be launched after the refusal; the null-safe call also lets the check
        // pass when nothing was started at all.
        assertFalse(shadowOf(finish).peekNextStartedActivity()?.component?.className == KmHomeActivity::class.java.name)
    }
}
