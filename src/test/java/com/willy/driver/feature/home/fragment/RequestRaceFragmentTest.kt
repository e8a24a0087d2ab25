/*
 * Tests the map tab of the home screen, RequestRaceFragment. DeviceGeocoder is installed as a
 * Robolectric shadow, so the street and number on the pin come from fields the test sets. The map
 * helper takes the GoogleMap from the fragment's SupportMapFragment and waits for its callback.
 * The first test moves the device with setDevicePosition and checks the single marker and the
 * camera after start, after reload and after a pause and resume. The other tests check that an
 * estimative flag in the intent shows the estimate card, and that granting only foreground
 * location leads to a dialog that asks for background location.
 */
package com.willy.driver.feature.home.fragment

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.willy.driver.R
import com.willy.driver.customview.MessageDialogFragment
import com.willy.driver.feature.home.DeviceGeocoder
import com.willy.driver.feature.home.HomeActivity
import com.willy.driver.feature.home.setDevicePosition
import com.willy.driver.feature.home.homeController
import com.willy.driver.feature.home.startHome
import com.willy.driver.feature.home.tab
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.assertLaidOutInOrder
import com.willy.driver.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The map tab of the Driver home. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class RequestRaceFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Grants on the application shadow, so permission checks made by any activity or fragment
     * afterwards see the grant.
     */
    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    private fun map(home: HomeActivity): GoogleMap {
        // getMapAsync hands the map over through a callback, so it is captured in a local and the
        // looper is idled until it arrives.
        var map: GoogleMap? = null
        home.tab<RequestRaceFragment>().childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single()
            .getMapAsync { map = it }
        idleUntil { map != null }
        return map!!
    }

    @Test
    fun mapPinsThePositionWithItsStreetAndNumberAndReloadRecentres() {
        // Background location is granted here as well; the last test leaves it out.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        DeviceGeocoder.street = "Avenida Paulista"
        DeviceGeocoder.number = "1000"
        // The position is set before the home starts, so the tab's first fix is this point.
        setDevicePosition(-23.5649, -46.6524)
        val controller = homeController(TestBackend.signIn())
        val home = controller.get()
        val map = map(home)

        idleUntil { map.markers.size == 1 }
        // The title joins street and number with a comma and no space.
        assertEquals("Avenida Paulista,1000", map.markers.single().title)
        assertEquals(LatLng(-23.5649, -46.6524), map.markers.single().position)
        assertEquals(LatLng(-23.5649, -46.6524), map.cameraPosition.target)

        DeviceGeocoder.street = "Rua Augusta"
        // A null number leaves the title ending with the bare comma, as checked below.
        DeviceGeocoder.number = null
        setDevicePosition(-23.5558, -46.6623)
        home.findViewById<View>(R.id.reload).performClick()
        // Reload hides the map at once; two seconds of looper time are enough for it to come back
        // centred on the new position.
        assertEquals(View.GONE, home.findViewById<View>(R.id.map).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.map).visibility)
        assertEquals(LatLng(-23.5558, -46.6623), map.cameraPosition.target)
        assertEquals("Rua Augusta,", map.markers.single().title)
        // There is still one marker, so reload replaces the pin instead of adding a second one.
        assertEquals(1, map.markers.size)

        // back from the background, the pin follows the device again
        controller.pause().resume()
        // Ten seconds of looper time let the location updates start again after the resume, before
        // the device moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        setDevicePosition(-23.5614, -46.6559)
        idleUntil { map.markers.single().position == LatLng(-23.5614, -46.6559) }

        // reload, then leave the screen before the map comes back
        home.findViewById<View>(R.id.reload).performClick()
        // The activity is destroyed while the reload is still pending, and the delayed work then
        // runs; nothing is asserted, so the test only checks that this late work does not throw.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    @Test
    fun theEstimativeCardShowsWhenTheHomeIsOpenedWithIt() {
        // The estimative extra has to be in the intent the home starts with, so the intent is
        // built here instead of going through startHome.
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("profile", TestBackend.signIn()).putExtra("estimative", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        // The card is looked up inside the fragment's view, so the test waits until that view
        // exists.
        idleUntil { home.supportFragmentManager.fragments.any { it is RequestRaceFragment && it.view != null } }
        assertEquals(View.VISIBLE, home.tab<RequestRaceFragment>().requireView().findViewById<View>(R.id.cardEstimative).visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onlyForegroundLocationExplainsAndAsksForBackgroundLocation() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = startHome(TestBackend.signIn())
        // The permission dialog is a child fragment of the map tab and is found by its tag.
        val dialog = home.tab<RequestRaceFragment>().childFragmentManager.findFragmentByTag("DialogPermission") as MessageDialogFragment

        // The title, message and button must be laid out in that order on screen.
        dialog.requireView().run { assertLaidOutInOrder(findViewById(R.id.tvTitle), findViewById(R.id.message), findViewById(R.id.btOk)) }
        // at 360dp the home tabs keep each label whole
        val tabs = home.findViewById<TabLayout>(R.id.tabsRaces)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view.children.filterIsInstance<TextView>().first() }
            .forEach { assertEquals("${it.text} on one line", 1, it.lineCount) }
        dialog.requireView().findViewById<Button>(R.id.btOk).performClick()
        val asked = shadowOf(home).lastRequestedPermission
        // Only background location is requested, because fine and coarse location were already
        // granted.
        assertTrue(asked.requestedPermissions.contentEquals(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)))
    }
}
