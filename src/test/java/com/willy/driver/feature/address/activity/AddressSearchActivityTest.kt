/*
 * Drives the destination search that the home map tab opens. A shadowed geocoder and a fixed
 * device position make the origin known in advance. openFromMap signs in, starts home, and keeps
 * clicking openConfig until an activity starts. It checks that intent's profile and origin, then
 * starts AddressSearchActivity with the same intent. One test picks a searched place, requests the
 * ride, and reads both the ride the backend recorded and the redirect dialog. The other stores a
 * favourite whose coordinates are the text "null" and expects the server's refusal in a snackbar,
 * with no ride given a deeplink.
 */
package com.willy.driver.feature.address.activity

import android.Manifest
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.base.MessageRedirectDialogFragment
import com.willy.driver.feature.address.FlavorAdressRepository
import com.willy.driver.feature.home.DeviceGeocoder
import com.willy.driver.feature.home.pickPlace
import com.willy.driver.feature.home.setDevicePosition
import com.willy.driver.feature.home.snackbarText
import com.willy.driver.feature.home.startHome
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.assertReadableBar
import com.willy.driver.testing.idleUntil
import com.willy.driver.feature.home.idleFramesUntil
import com.willy.webservice.model.service.request.ride.RideAdresse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "Para onde" on the map tab: choose the destination and request the ride. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class AddressSearchActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** AddressSearchActivity as the map tab opens it, once the device's position is known. */
    private fun openFromMap(): AddressSearchActivity {
        // Granting location up front keeps the map tab from asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        // The shadowed geocoder answers with this street and number, which become the origin's
        // fields checked below.
        DeviceGeocoder.street = "Avenida Paulista"
        DeviceGeocoder.number = "1000"
        // This latitude reappears as the text "-23.5649" in the ride the backend stores.
        setDevicePosition(-23.5649, -46.6524)
        val profile = TestBackend.signIn()
        val home = startHome(profile)
        // The click only starts the search once the position is known, so it is repeated while the
        // looper idles until an intent appears.
        idleUntil {
            home.findViewById<View>(R.id.openConfig).performClick()
            shadowOf(home).peekNextStartedActivity() != null
        }
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(profile, intent.getSerializableExtra("profile"))
        val origin = intent.getSerializableExtra("origin") as RideAdresse
        assertEquals("Avenida Paulista" to "1000", origin.street to origin.number)
        // Reusing home's intent gives the search screen the same profile and origin extras.
        return Robolectric.buildActivity(AddressSearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun aSearchedDestinationOpensTheRideAndShowsItsProviderLink() {
        val search = openFromMap()
        assertReadableBar(search.findViewById(R.id.toolbar))
        search.findViewById<View>(R.id.addressDestination).performClick()
        // The destination latitude expected below, -23.6273, comes from this picked place.
        pickPlace(search, "Congonhas")
        search.findViewById<View>(R.id.nextStep).performClick()

        // The redirect dialog is added once the backend answers the ride request, so this waits
        // for its view.
        idleUntil { search.supportFragmentManager.findFragmentByTag("MessageRedirect")?.view != null }
        // The last entry in the backend's rides is the ride just requested.
        val ride = TestBackend.state().getAsJsonArray("rides").last().asJsonObject
        assertEquals("-23.5649", ride.getAsJsonObject("origin").get("latitude").asString)
        assertEquals("-23.6273", ride.getAsJsonObject("destination").get("latitude").asString)
        val dialog = search.supportFragmentManager.findFragmentByTag("MessageRedirect") as MessageRedirectDialogFragment
        // The dialog keeps the backend's deeplink unchanged, and the uber image shows it picked
        // that provider from the link.
        assertEquals(ride.get("deeplink").asString, dialog.deeplink)
        val image = dialog.requireView().findViewById<ImageView>(R.id.imageRedirect)
        assertEquals(R.drawable.uber_redirect, shadowOf(image.drawable).createdFromResId)
    }

    @Test
    fun aFavouriteTheServerRefusesShowsItsMessage() {
        // The arguments are street "Casa", an empty city, latitude and longitude as the text
        // "null", type 1 for a favourite, priority 1, name "Rua sem mapa" and nameFlavor "Casa".
        FlavorAdressRepository.save(
            RuntimeEnvironment.getApplication(),
            RideAdresse("Casa", "", "null", "null", "", "", 1, 1, "", "Rua sem mapa", "Casa")
        )
        val search = openFromMap()
        val favourites = search.findViewById<RecyclerView>(R.id.listFlavor)
        // The favourites list binds its first row asynchronously, so frames are stepped until the
        // holder exists.
        idleFramesUntil { favourites.findViewHolderForAdapterPosition(0) != null }
        favourites.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        search.findViewById<View>(R.id.nextStep).performClick()

        idleUntil { snackbarText(search) != null }
        // The server's refusal text is shown in the snackbar word for word.
        assertEquals("Campo 'latitude' inválido: null", snackbarText(search))
        // No stored ride carries a deeplink, so no provider redirect was produced.
        assertEquals(0, TestBackend.state().getAsJsonArray("rides").count { it.asJsonObject.has("deeplink") })
    }
}
