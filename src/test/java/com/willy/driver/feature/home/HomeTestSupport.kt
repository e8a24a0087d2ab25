package com.willy.driver.feature.home

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.willy.driver.R
import com.willy.driver.testing.idleUntil
import com.willy.webservice.api.base.ResultProfile
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Duration
import java.util.Locale

/** HomeActivity as LoginActivity starts it, with the signed-in user's profile, on the given tab. */
fun homeController(profile: ResultProfile, tab: Int = 0): ActivityController<HomeActivity> {
    val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("profile", profile)
    val controller = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    val pager = controller.get().findViewById<ViewPager>(R.id.viewPager)
    idleUntil { pager.childCount == 4 }
    pager.currentItem = tab
    return controller
}

fun startHome(profile: ResultProfile, tab: Int = 0): HomeActivity = homeController(profile, tab).get()

inline fun <reified T> HomeActivity.tab(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

/** As idleUntil, letting the main looper's clock run, since layout waits for the next frame. */
fun idleFramesUntil(condition: () -> Boolean) = idleUntil {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    condition()
}

/** The text of the snackbar the activity shows, or null. */
fun snackbarText(activity: Activity): String? =
    find(activity.window.decorView) { it.id == com.google.android.material.R.id.snackbar_text }
        ?.let { (it as TextView).text.toString() }

fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

/** The device's position, as its location provider reports it. */
fun setDevicePosition(latitude: Double, longitude: Double) {
    val location = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(location)
}

/** The device's geocoder: the street and number it gives for any position or name. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        var street: String? = null
        var number: String? = null
    }

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale("pt", "BR")).also {
            it.thoroughfare = street
            it.subThoroughfare = number
            it.latitude = latitude
            it.longitude = longitude
        })

    /** Any name is found, with the street and number above and nothing more. */
    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        getFromLocation(-23.5614, -46.6559, maxResults)
}

/**
 * Answers the Places search the activity opened: types the query in the stand-in's search and picks
 * the first place found; the activity gets it back as the user would.
 */
fun pickPlace(activity: Activity, query: String) {
    val request = shadowOf(activity).nextStartedActivityForResult
    val search = Robolectric.buildActivity(AutocompleteActivity::class.java, request.intent).setup().get()
    find(search.window.decorView) { it is EditText }.let { (it as EditText).setText(query) }
    val results = find(search.window.decorView) { it is ListView } as ListView
    results.performItemClick(null, 0, 0)
    shadowOf(activity).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
}
