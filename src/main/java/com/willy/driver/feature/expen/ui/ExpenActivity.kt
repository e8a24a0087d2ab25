/*
 * Runs the expense home screen: a toolbar, a navigation drawer, a four-page ViewPager2 with
 * matching tabs, and a logout button. Two listeners keep tabs and pages in step: choosing a tab
 * moves the pager, and swiping the pager selects the tab. Drawer items open other screens only
 * when the ResultProfile in the "profile" intent extra holds a role equal to the item's label.
 * Otherwise an authorization dialog is shown. The views are looked up lazily, so they are first
 * used after super.onCreate has inflated the layout given to the constructor.
 */
package com.willy.driver.feature.expen.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.willy.driver.R
import com.willy.driver.base.AutorizationDialogFragment
import com.willy.driver.feature.benefits.BenefitsActivity
import com.willy.driver.feature.expen.adapter.FragmentAdapter
import com.willy.driver.feature.expen.flow.advance.ui.AdvanceFragment
import com.willy.driver.feature.expen.flow.approval.ui.ApprovalFragment
import com.willy.driver.feature.expen.flow.expense.ui.ExpenseFragment
import com.willy.driver.feature.expen.flow.report.ui.ReportFragment
import com.willy.driver.feature.expenold.ExpenOldActivity
import com.willy.driver.feature.kmold.KmHomeActivity
import com.willy.driver.feature.login.LoginActivity
import com.willy.driver.feature.voom.MainActivity
import com.willy.webservice.api.base.ResultProfile

class ExpenActivity : AppCompatActivity(R.layout.activity_expen){

    private val drawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawerLayout) }
    private val navigationView by lazy { findViewById<NavigationView>(R.id.navigationView) }
    /**
     * Ties the drawer to the action bar's home button. Creating it also resolves drawerLayout.
     */
    private val toggle by lazy {
        ActionBarDrawerToggle(
            this,
            drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
    }
    private val toolbarExpen by lazy { findViewById<Toolbar>(R.id.toolbarExpen) }
    private val tabLayout by lazy { findViewById<TabLayout>(R.id.tabBarExpen) }
    private val btOut by lazy {
        findViewById<Button>(R.id.btOut)
    }
    private val viewPager by lazy {
        findViewById<ViewPager2>(R.id.viewPagerExpen)
    }
    /**
     * The list order fixes the page positions 0 to 3, and it must match the tab order added in
     * configTabLayout: Despesa, Relatório, Adiantamento, Aprovação.
     */
    private val fragmentAdapter by lazy {
        FragmentAdapter(
            listOf(ExpenseFragment(), ReportFragment(), AdvanceFragment(), ApprovalFragment()),
            supportFragmentManager,
            lifecycle
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar is set as the support action bar first, because configNavigationDrawer
        // enables its home button through supportActionBar.
        configToolbar()
        configNavigationDrawer()
        viewPager.adapter = fragmentAdapter
        configTabLayout()
        configViewPager()
        btOut.setOnClickListener {
            logout()
        }
    }

    private fun configToolbar() {

        toolbarExpen.title = getString(R.string.expen)
        setSupportActionBar(toolbarExpen)
    }

    private fun configNavigationDrawer() {
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        navigationView.setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_benefits -> navigateToWithExtras(BenefitsActivity(), "Payment")
                R.id.nav_km -> navigateToWithExtras(KmHomeActivity(), "Km")
                R.id.nav_voom -> navigateToWithExtras(MainActivity(), "Voom")
                R.id.nav_expen_old -> navigateToWithExtras(ExpenOldActivity(), "Expen")
                // The user is already on this screen, so the drawer just closes.
                R.id.nav_expen -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
                // Finishing returns to whatever activity launched this screen.
                R.id.nav_driver -> {
                    this.finish()
                }
            }
            // The drawer closes after every choice, as on the other drawer screens.
            drawerLayout.closeDrawer(GravityCompat.START)
            // Returning true marks the item as handled and shows it as selected.
            true
        }
    }

    /**
     * Makes a linear scan for an exact, case-sensitive match. For example "Km" passes only if some
     * role string equals "Km". An empty role list gives false.
     */
    private fun validateAuthorization(menuItem: String): Boolean {
        getResultProfile().result.roles.forEach {
            if (it.role == menuItem) {
                return true
            }
        }
        return false
    }

    fun getResultProfile(): ResultProfile {
        // The activity must be launched with a ResultProfile under "profile". A missing extra
        // fails this cast with an exception.
        return intent.getSerializableExtra("profile") as ResultProfile
    }

    /**
     * Only the runtime class of activityIntent is used, to build the Intent. The instance itself
     * is never started.
     */
    private fun navigateToWithExtras(activityIntent: Activity, menuItem: String) {
        if (validateAuthorization(menuItem)) {

            // This reads the activity's launching intent. From the next line on, the local
            // `intent` shadows it.
            val profile = intent.getSerializableExtra("profile") as ResultProfile
            val intent = Intent(this, activityIntent::class.java)
            intent.putExtra("profile", profile)
            startActivity(intent)
        } else {
            // The formatted text goes in as the dialog's title and the raw label as its message.
            showDialogAuthorization(
                getString(R.string.message_autorization, menuItem),
                menuItem
            )
        }
    }

    private fun showDialogAuthorization(title: String, message: String) {
        AutorizationDialogFragment.newInstance(
            title,
            R.raw.alert_animation,
            message
        )
            .show(
                supportFragmentManager,
                "ProgressDialog"
            )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home button press to open or close the drawer. Any other item
        // goes to the default handling.
        if (toggle.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun configViewPager() {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the tab fires onTabSelected, which sets the pager to the same position
                // it is already on.
                tabLayout.selectTab(tabLayout.getTabAt(position))
            }
        })
    }

    private fun configTabLayout() {

        // These four tabs must stay in the same order as the fragment list passed to
        // FragmentAdapter.
        tabLayout.addTab(tabLayout.newTab().setText("Despesa"))
        tabLayout.addTab(tabLayout.newTab().setText("Relatório"))
        tabLayout.addTab(tabLayout.newTab().setText("Adiantamento"))
        tabLayout.addTab(tabLayout.newTab().setText("Aprovação"))

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    viewPager.setCurrentItem(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // This calls onDestroy directly on the fragment of the tab being left. For
                // example, moving from Relatório to Aprovação calls it on ReportFragment.
                if (tab != null) {
                    ((viewPager.adapter as FragmentAdapter).fragmentsList.get(tab.position)).onDestroy()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun logout() {
        val intent = Intent(this, LoginActivity::class.java)
        // Together, NEW_TASK and CLEAR_TASK empty the task, so login becomes its only screen and
        // Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        this.finish()
    }
}
