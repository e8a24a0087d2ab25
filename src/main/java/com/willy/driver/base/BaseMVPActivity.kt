/*
 * Base activity for the MVP screens: it sets up the shared toolbar and navigation drawer, attaches
 * the presenter, and guards drawer navigation behind the user's roles. The login profile is stored
 * as an intent extra under "profile"; role checks read it from there and pass it on to each
 * launched screen. When a drawer item is chosen, the code checks the matching role key, then
 * either starts the target activity or shows AutorizationDialogFragment with that key. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.willy.driver.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment

import com.google.android.material.navigation.NavigationView
import com.willy.driver.BaseActivity
import com.willy.driver.R
import com.willy.driver.feature.benefits.BenefitsActivity
import com.willy.driver.feature.expen.ui.ExpenActivity
import com.willy.driver.feature.expenold.ExpenOldActivity
import com.willy.driver.feature.home.HomeActivity
import com.willy.driver.feature.kmold.KmHomeActivity
import com.willy.driver.feature.voom.MainActivity
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.profile.Roles

/**
 * Subclasses must implement V themselves, because onCreate casts this to V without a check.
 */
abstract class BaseMVPActivity<V : BaseMVPView, P : BaseMVPPresenter<in V>> : BaseActivity(), BaseMVPView,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * This must be usable when onCreate runs, since attachView is called there.
     */
    abstract var presenter: P
    private var roles: ArrayList<Roles> = arrayListOf()
    private lateinit var dialogFragment: DialogFragment
    val messageMap = hashMapOf(
        "Driver" to R.string.message_cancel,
        "Expen" to R.string.message_cancel,
        "Km" to R.string.message_cancel
    )

    /**
     * The profile is also written into this activity's intent, so getResultProfile and the
     * navigation methods can read it back later.
     */
    fun setResultProfile(profile: ResultProfile) {
        setProfile(profile)
        this.roles = profile.result.roles
        intent.putExtra("profile", profile)
    }

    /**
     * This requires a "profile" extra, set either here or by the intent that launched the
     * activity.
     */
    fun getResultProfile() = intent.getSerializableExtra("profile") as ResultProfile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The view is attached after setContentView, so the presenter can touch the views as soon
        // as it has them.
        presenter.attachView(this as V)

        initNavigation()
    }

    fun setTitleToolbar(title: String) {
        findViewById<Toolbar>(R.id.toolbar).title = title
    }


    private fun initNavigation() {
        val toggle = ActionBarDrawerToggle(
            this,
            findViewById<DrawerLayout>(R.id.drawer_layout),
            findViewById<Toolbar>(R.id.toolbar),
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
        toggle.syncState()
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(this)

    }

    /**
     * A back press first closes an open drawer; only a closed drawer lets the activity handle
     * back.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer_layout) != null
            && findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The settings action is consumed with no further action.
        return if (id == R.id.action_settings) {
            true
        } else super.onOptionsItemSelected(item)

    }

    /**
     * This is used only for the driver item. On HomeActivity it does nothing, on ExpenOldActivity
     * it finishes the current screen, and on any other screen it goes through the role check.
     */
    private fun navigateTo(activityIntent: Activity, keyRol : String ) {
        when(this) {
            is HomeActivity -> return
            is ExpenOldActivity -> finish()
            else -> navigateToWithExtras(activityIntent,keyRol)
        }

    }

    /**
     * activityIntent is used only for its class. Example: with roles Driver and Km, choosing
     * benefits checks "Payment", finds no match and shows the dialog with the "Payment" key, which
     * uses the default layout variant.
     */
    private fun navigateToWithExtras(activityIntent: Activity, key: String) {
        if (validateAutorization(key)) {
            val profile = intent.getSerializableExtra("profile") as ResultProfile
            val intent = Intent(this, activityIntent::class.java)
            intent.putExtra("profile", profile)

            startActivity(intent)
        } else {
            val message = getString(R.string.message_autorization, key)
            showDialogAutorization(message, key)
        }
    }

    /**
     * Roles are read from the intent extra, not the roles field. The match is an exact,
     * case-sensitive string comparison over all roles, and an empty role list gives false.
     */
    private fun validateAutorization(key: String): Boolean {
        var validate = false
        getResultProfile().result.roles.forEach {
            if (it.role == key) {
                validate = true
            }
        }
        return validate
    }

    /**
     * The order here is swapped: the formatted text goes to newInstance as its title and the role
     * key as its message, where it picks the layout variant.
     */
    private fun showDialogAutorization(title: String, message: String) {
        dialogFragment = AutorizationDialogFragment.newInstance(title, R.raw.alert_animation, message)
        dialogFragment.show(supportFragmentManager, "ProgressDialog")
    }

    /**
     * The drawer closes after every item, and returning true marks the item as handled and
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_driver -> navigateTo(HomeActivity(),"Driver")
            R.id.nav_km -> navigateToWithExtras(KmHomeActivity(), "Km")
            R.id.nav_expen -> navigateToWithExtras(ExpenActivity(), "Expen")
            R.id.nav_expen_old -> navigateToWithExtras(ExpenOldActivity(), "Expen")
            R.id.nav_benefits -> navigateToWithExtras(BenefitsActivity(), "Payment")
            R.id.nav_voom -> navigateToWithExtras(MainActivity(), "Voom")
        }

        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

}
