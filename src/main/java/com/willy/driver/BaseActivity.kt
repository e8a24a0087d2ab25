package com.willy.driver

import android.content.Intent
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.willy.driver.feature.login.LoginActivity
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.api.base.ResultProfile

/**
 * Base of every screen with the drawer: keeps the signed-in user's profile and signs out.
 */
abstract class BaseActivity : AppCompatActivity() {

    private var profile: ResultProfile? = null

    fun setProfile(profile: ResultProfile) {
        this.profile = profile
    }

    /**
     * The profile set by setProfile, else the one the screen was started with ("profile" extra).
     * Its getter has another JVM name, because BaseMVPActivity declares getResultProfile().
     */
    val resultProfile: ResultProfile
        @JvmName("requireResultProfile") get() =
            profile ?: intent.getSerializableExtra("profile") as ResultProfile

    fun resultProfile(): ResultProfile = resultProfile

    /**
     * Wires the drawer toggle to a toolbar that the screen brings in its own content.
     */
    fun initNavigation(toolbar: Toolbar) {
        val toggle = ActionBarDrawerToggle(
            this,
            findViewById<DrawerLayout>(R.id.drawer_layout),
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
        toggle.syncState()
    }

    fun logout() {
        APICreator.saveToken(this, null)
        val intent = Intent(this, LoginActivity::class.java)
        // A new task that clears this one, so back cannot return here after signing out.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
