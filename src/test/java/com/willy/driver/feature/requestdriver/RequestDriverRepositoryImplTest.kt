/*
 * Calls the ride repository directly against the backend, through a Retrofit API that APICreator
 * builds for the base URL BackendRule configured. After a sign-in that stores the token, it opens
 * a ride. It then checks the success state, the deep link built from both addresses and the ride
 * stored on the backend. Finally it sends a non-numeric latitude and expects the backend's 400
 * wrapped in a StateError.
 */
package com.willy.driver.feature.requestdriver

import com.willy.driver.base.BaseRepository
import com.willy.driver.extension.StateError
import com.willy.driver.extension.StateSuccess
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.RequestDriverAPI
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.ride.CustomFieldsItem
import com.willy.webservice.model.service.request.ride.OpenRide
import com.willy.webservice.model.service.request.ride.RideAdresse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class RequestDriverRepositoryImplTest {

    @get:Rule
    val backend = BackendRule()

    private val origin = RideAdresse("Av. Paulista", "São Paulo", "-23.5614", "-46.6559", "Bela Vista", "1000", 0, 1, "SP", "Av. Paulista, 1000", "")

    private fun repository() = RequestDriverRepositoryImpl(
        APICreator(RequestDriverAPI::class.java, APISettings.getBaseApi(), RuntimeEnvironment.getApplication()).generate(),
        BaseRepository()
    )

    @Test
    fun openRideGivesTheOpenedRideOrAStateError() {
        TestBackend.signIn()
        val destination = origin.copy(street = "Rua Augusta", latitude = "-23.5558", longitude = "-46.6622")
        val reason = CustomFieldsItem("21", "Visita a cliente", 2)

        // runBlocking drives openRide to completion on the test thread, so its result can be
        // checked at once.
        val opened = runBlocking { repository().openRide(OpenRide(origin, destination, listOf(reason))) }
        // The cast throws if the call ended in an error state, which fails the test here.
        val ride = (opened as StateSuccess).data
        assertEquals("uber", ride.provider)
        // The pickup coordinates come from the origin and the dropoff coordinates from the
        // destination.
        assertTrue(ride.deeplink!!.contains("pickup[latitude]=-23.5614") && ride.deeplink!!.contains("dropoff[longitude]=-46.6622"))
        // single fails unless exactly one stored ride has the returned ID.
        val stored = TestBackend.state().getAsJsonArray("rides").single { it.asJsonObject["rideID"].asInt == ride.rideID }.asJsonObject
        assertEquals("requested", stored["status"].asString)
        // The ride is stored under the signed-in user's ID, which is 1 in the seed.
        assertEquals("1", stored["userID"].asString)

        // copy keeps every other field, so the latitude is the only invalid value; this call also
        // passes no reasons.
        val refused = runBlocking { repository().openRide(OpenRide(origin, destination.copy(latitude = "perto"))) }
        assertEquals(400, ((refused as StateError).error as HttpException).code())
    }
}
