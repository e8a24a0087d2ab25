/*
 * Tests WexpPlacesActivity, the place search used by the trip screens. A query lists the matching
 * places, and a tap finishes the screen with RESULT_OK and the chosen WexpPlace under
 * WEXP_ADDRESS. A query with no match shows a toast instead. The helpers start the screen from
 * newIntent near a fixed point, type a query and search, lay out the list to reach the first of
 * two results, and read the returned place. One test installs DeviceGeocoder as a shadow, which
 * shows that address parts the device's geocoder lacks come back as null.
 */
package com.willy.driver.feature.kmold.place

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.willy.driver.R
import com.willy.driver.customview.EditTextTitle
import com.willy.driver.feature.home.DeviceGeocoder
import com.willy.driver.feature.kmold.model.WexpPlace
import com.willy.driver.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WexpPlacesActivityTest {

    /**
     * Passed to newIntent as the point searches are made near; the same coordinates are later
     * asserted on the chosen place.
     */
    private val near = LatLng(-23.5614, -46.6559)

    private fun start() = Robolectric.buildActivity(
        WexpPlacesActivity::class.java, WexpPlacesActivity.newIntent(RuntimeEnvironment.getApplication(), near)
    ).setup().get()

    private fun WexpPlacesActivity.search(query: String) {
        findViewById<EditTextTitle>(R.id.input_address).editText.setText(query)
        findViewById<TextView>(R.id.make_search).performClick()
    }

    /** The first of the two places found for "paulista", once listed. */
    private fun WexpPlacesActivity.firstOfPaulista(): View {
        search("paulista")
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for exactly two results, then measures and lays out the list so that its first row
        // is bound.
        idleUntil { list.adapter?.itemCount == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun WexpPlacesActivity.chosen(): WexpPlace {
        // The result is only read after the activity is finishing; RESULT_OK is checked first, so
        // a cancelled screen fails clearly.
        idleUntil { isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return shadowOf(this).resultIntent.getParcelableExtra(WexpPlacesActivity.WEXP_ADDRESS)!!
    }

    @Test
    fun aQueryListsTheMatchingPlacesAndTheChosenOneGoesBackWithItsAddress() {
        val activity = start()
        val search = activity.findViewById<TextView>(R.id.make_search)
        // Search stays disabled while the field is empty.
        assertFalse(search.isEnabled)

        val first = activity.firstOfPaulista()
        // Typing the query enabled it.
        assertTrue(search.isEnabled)
        assertEquals("MASP - Museu de Arte de São Paulo", first.findViewById<TextView>(android.R.id.text1).text.toString())

        first.performClick()
        val place = activity.chosen()
        assertEquals("Avenida Paulista, 1578 - Bela Vista, São Paulo - SP, 01310-200, Brasil", place.address)
        assertEquals("Avenida Paulista", place.street)
        assertEquals("1578", place.number)
        assertEquals("Bela Vista", place.neighborhood)
        assertEquals("São Paulo", place.city)
        assertEquals("São Paulo", place.state)
        // The coordinates come back as strings.
        assertEquals("-23.5614", place.latitude)
        assertEquals("-46.6559", place.longitude)
    }

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun whatTheDevicesGeocoderLacksStaysEmpty() {
        // Only the street and number are set on the shadow, so the neighbourhood, city and state
        // it lacks come back null.
        DeviceGeocoder.street = "Avenida Paulista"
        DeviceGeocoder.number = "1578"
        val activity = start()
        activity.firstOfPaulista().performClick()
        val place = activity.chosen()
        assertEquals(listOf("Avenida Paulista", "1578", null, null, null),
            listOf(place.street, place.number, place.neighborhood, place.city, place.state))
    }

    @Test
    fun noMatchSaysSoAndAnEmptyFieldDisablesTheSearch() {
        val activity = start()
        activity.search("xyzzy")
        // Waits for any toast before its text is checked.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Nenhum resultado encontrado para a busca digitada.", ShadowToast.getTextOfLatestToast())

        // Clearing the field disables search again.
        activity.findViewById<EditTextTitle>(R.id.input_address).editText.setText("")
        assertFalse(activity.findViewById<TextView>(R.id.make_search).isEnabled)
    }
}
