/*
 * Drives the navigation drawers of the home screen and of ExpenActivity against the test backend.
 * Each test signs a user in through TestBackend, starts a screen with that profile, and taps
 * drawer items through choose. assertOpensSections expects every other section to start its
 * activity carrying the same profile. assertRefused expects no activity and the authorization
 * dialog tagged "ProgressDialog" naming the section instead. The default account reaches every
 * section, while the SOME_ROLES account is refused some of them. Sign-out is checked from the
 * buttons on both screens.
 */
package com.willy.driver.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.navigation.NavigationView
import com.willy.driver.R
import com.willy.driver.feature.benefits.BenefitsActivity
import com.willy.driver.feature.expen.ui.ExpenActivity
import com.willy.driver.feature.home.startHome
import com.willy.driver.feature.kmold.KmHomeActivity
import com.willy.driver.feature.login.LoginActivity
import com.willy.driver.feature.voom.MainActivity
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.webservice.api.base.ResultProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The drawer of HomeActivity (BaseMVPActivity) and of ExpenActivity, and signing out from them. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {

    /**
     * Every test signs in through TestBackend, so this rule wraps each one.
     */
    @get:Rule
    val backend = BackendRule()

    @Before
    fun grantLocation() {
        // so that the map tab asks nothing and only the drawer starts activities
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    /**
     * ExpenActivity reads the signed-in user from the "profile" extra, and setup drives it through
     * to resumed.
     */
    private fun startExpen(profile: ResultProfile): ExpenActivity = Robolectric.buildActivity(
        ExpenActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ExpenActivity::class.java).putExtra("profile", profile)
    ).setup().get()

    /** Opens the drawer, taps the item, and checks the drawer is closed afterwards. */
    private fun choose(activity: Activity, drawer: Int, navigation: Int, item: Int) {
        val drawerLayout = activity.findViewById<DrawerLayout>(drawer)
        // Passing false opens the drawer without animation, so only the closing has to be stepped.
        drawerLayout.openDrawer(GravityCompat.START, false)
        // The flags value 0 makes the menu run the item as a tap, which reaches the activity's own
        // item listener.
        activity.findViewById<NavigationView>(navigation).menu.performIdentifierAction(item, 0)
        // The drawer slides shut frame by frame (nothing draws here, so each frame is stepped).
        repeat(60) {
            // Sixty 16 ms steps make about 960 ms, enough time for the closing slide to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // computeScroll advances the drawer's settling by one step, the work a real draw pass
            // would do.
            drawerLayout.computeScroll()
        }
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START))
    }

    /** Each section's item opens its screen with the same profile when the user holds its role. */
    private fun assertOpensSections(activity: Activity, drawer: Int, navigation: Int, profile: ResultProfile) {
        mapOf(
            R.id.nav_km to KmHomeActivity::class.java,
            R.id.nav_expen to ExpenActivity::class.java,
            R.id.nav_benefits to BenefitsActivity::class.java,
            R.id.nav_voom to MainActivity::class.java
        ).forEach { (item, screen) ->
            if (screen == activity.javaClass) return@forEach
            choose(activity, drawer, navigation, item)
            // nextStartedActivity removes the intent it returns, so each item is checked only
            // against the start it caused.
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            assertEquals(profile, started.getSerializableExtra("profile"))
        }
    }

    /** A section the user lacks shows the authorization dialog naming it, and opens nothing. */
    private fun assertRefused(activity: FragmentActivity, drawer: Int, navigation: Int, item: Int, section: String) {
        choose(activity, drawer, navigation, item)
        assertNull(shadowOf(activity).nextStartedActivity)
        // If no dialog was added under the tag, the cast throws and the test fails there.
        val dialog = activity.supportFragmentManager.findFragmentByTag("ProgressDialog") as DialogFragment
        assertEquals("Você não tem permissão para acessar $section", dialog.requireView().findViewById<TextView>(R.id.textAlert).text)
        // dismissNow removes the dialog at once, so the next assertRefused finds only its own
        // dialog under the same tag.
        dialog.dismissNow()
    }

    @Test
    fun homeDrawerOpensTheSectionsOfTheUsersRoles() {
        val ana = TestBackend.signIn()
        val home = startHome(ana)
        assertOpensSections(home, R.id.drawer_layout, R.id.nav_view, ana)
        // On the home screen, Driver starts nothing and leaves the screen running.
        choose(home, R.id.drawer_layout, R.id.nav_view, R.id.nav_driver)
        assertNull(shadowOf(home).nextStartedActivity)
        assertFalse(home.isFinishing)

        val bruno = TestBackend.signIn(TestBackend.SOME_ROLES_EMAIL, TestBackend.SOME_ROLES_PASSWORD)
        val brunosHome = startHome(bruno)
        // This account lacks the Km and Voom roles but can still open Expen.
        assertRefused(brunosHome, R.id.drawer_layout, R.id.nav_view, R.id.nav_km, "Km")
        assertRefused(brunosHome, R.id.drawer_layout, R.id.nav_view, R.id.nav_voom, "Voom")
        choose(brunosHome, R.id.drawer_layout, R.id.nav_view, R.id.nav_expen)
        assertEquals(ExpenActivity::class.java.name, shadowOf(brunosHome).nextStartedActivity.component!!.className)
    }

    @Test
    fun expenDrawerOpensTheSectionsOfTheUsersRolesAndDriverGoesBack() {
        val ana = TestBackend.signIn()
        val expen = startExpen(ana)
        assertOpensSections(expen, R.id.drawerLayout, R.id.navigationView, ana)

        val bruno = TestBackend.signIn(TestBackend.SOME_ROLES_EMAIL, TestBackend.SOME_ROLES_PASSWORD)
        val brunosExpen = startExpen(bruno)
        // In Expen's drawer the benefits item is refused under the section name "Payment".
        assertRefused(brunosExpen, R.id.drawerLayout, R.id.navigationView, R.id.nav_benefits, "Payment")
        // In Expen, Driver finishes the activity instead of starting a new one.
        choose(brunosExpen, R.id.drawerLayout, R.id.navigationView, R.id.nav_driver)
        assertTrue(brunosExpen.isFinishing)
    }

    @Test
    fun signOutReturnsToLoginWithAClearedTask() {
        val ana = TestBackend.signIn()
        val home = startHome(ana)
        // The sign-out button has a different id on each screen: btnSignOut on home and btOut on
        // Expen.
        home.findViewById<Button>(R.id.btnSignOut).performClick()
        val expen = startExpen(ana)
        expen.findViewById<Button>(R.id.btOut).performClick()

        for (screen in listOf(home, expen)) {
            val login = shadowOf(screen).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, login.component!!.className)
            // The flags must equal exactly NEW_TASK or CLEAR_TASK, so login opens a fresh task
            // with every older screen cleared, and no other flag is allowed.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
            assertTrue(screen.isFinishing)
        }
    }
}
