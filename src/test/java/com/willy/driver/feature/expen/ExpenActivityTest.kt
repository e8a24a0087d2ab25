/*
 * Checks the expense screen itself. Each of its four tabs should list the records TestBackend
 * holds, and the tab bar and view pager should stay in step in both directions. The drawer should
 * refuse a section the signed-in profile lacks and sign out to the login screen. The flow activity
 * should reject an unknown flow title. Lists are looked up through a wait, since a page's
 * RecyclerView exists only once the pager has created that page.
 */
package com.willy.driver.feature.expen

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.willy.driver.R
import com.willy.driver.base.AutorizationDialogFragment
import com.willy.driver.feature.expen.data.model.StartFlowModel
import com.willy.driver.feature.expen.ui.EditExpenActivity
import com.willy.driver.feature.km.BaseFlowActivity
import com.willy.driver.feature.login.LoginActivity
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExpenActivityTest {

    @get:Rule
    val backend = BackendRule()

    /** Each tab lists what the backend holds; tabs and pages follow each other. */
    @Test
    fun eachTabLoadsItsListAndTabsAndPagesStayInStep() {
        val activity = startExpen().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabBarExpen)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPagerExpen)
        // Waits until a view with that id is attached, then returns it. The lookup is repeated on
        // each call instead of keeping the view.
        fun list(id: Int): RecyclerView {
            idleUntil { activity.findViewById<RecyclerView>(id) != null }
            return activity.findViewById(id)
        }

        list(R.id.rvExpense).row("Almoço com o cliente")
        list(R.id.rvExpense).row("Visita à obra de Campinas")

        // Selecting a tab must move the pager.
        tabs.getTabAt(1)!!.select()
        idleUntil { pager.currentItem == 1 }
        list(R.id.rvReports).row("Workshop Salvador")

        // Setting the pager's page must select the matching tab.
        pager.currentItem = 2
        idleUntil { tabs.selectedTabPosition == 2 }
        list(R.id.rv_advance).row("Viagem São Paulo")

        tabs.getTabAt(3)!!.select()
        list(R.id.rv_approval).row("Viagem Brasília")
        list(R.id.rv_approval).row("Bruno Lima")

        // back to a tab left before: its list is still there
        tabs.getTabAt(0)!!.select()
        // Idling the main looper lets the pager settle on page 0 before the list is looked up
        // again.
        shadowOf(Looper.getMainLooper()).idle()
        list(R.id.rvExpense).row("Almoço com o cliente")
        assertEquals(0, pager.currentItem)
    }

    /** The drawer: a section the profile lacks is refused with a dialog; Sair goes back to sign-in. */
    @Test
    fun theDrawerRefusesASectionWithoutItsRoleAndSignsOut() {
        // Signs in with a profile lacking some roles, so the km section is refused.
        val activity = startExpen(TestBackend.SOME_ROLES_EMAIL, TestBackend.SOME_ROLES_PASSWORD).get()
        activity.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.nav_km, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The refusal shows an AutorizationDialogFragment under the tag "ProgressDialog", and no
        // activity is started.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ProgressDialog") is AutorizationDialogFragment)
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(R.id.btOut).performClick()
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Sign-out starts LoginActivity with FLAG_ACTIVITY_CLEAR_TASK, so the expense screen is
        // not left behind it, and it finishes itself.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    /** A flow title that matches none tells so and leaves the screen; the known ones differ. */
    @Test
    fun anUnknownFlowTitleIsReportedAndLeavesTheScreen() {
        val titles = listOf(
            R.string.add_advance, R.string.edit_report, R.string.report_create, R.string.edit_expense,
            R.string.adicionar_despesa, R.string.edit_km, R.string.approval_advance, R.string.approval_expense
        ).map { RuntimeEnvironment.getApplication().getString(it) }
        // The eight known flow titles must all differ, since the flow activity is started with a
        // title in its flow model.
        assertEquals(titles.size, titles.toSet().size)
        val intent = Intent(RuntimeEnvironment.getApplication(), EditExpenActivity::class.java)
            .putExtra(BaseFlowActivity.EDIT_EXPEN_FLOW_MODEL, StartFlowModel("Reembolso"))
        val flow = Robolectric.buildActivity(EditExpenActivity::class.java, intent).setup().get()
        // The message is shown, and the activity finishes within setup.
        assertTrue("Fluxo desconhecido, favor contatar suporte" in flow.window.decorView.texts())
        assertTrue(flow.isFinishing)
    }
}
