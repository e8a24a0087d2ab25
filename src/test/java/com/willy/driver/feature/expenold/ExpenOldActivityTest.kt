/*
 * Walks the old expense screen from the home drawer through its pager tabs against the backend and
 * checks each list's row texts. An expense with an image is seeded on report 12 first, so that
 * report's expense detail has an attachment to load. The test then opens that detail, and finally
 * long-presses a pending row to delete it, checking both the list and the stored expenses.
 */
package com.willy.driver.feature.expenold

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.PicassoProvider
import com.google.android.material.navigation.NavigationView
import com.willy.driver.R
import com.willy.driver.feature.home.HomeActivity
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpenOldActivityTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theDrawerOpensItsTabsLoadADeleteRemovesAnExpenseAndAnExpenseWithAnAttachmentShowsItsDetail() {
        val profile = TestBackend.signIn()
        // Added before any screen loads, so report 12 already lists this expense when it is opened
        // below.
        expenseWithAttachment(12, "Táxi ao workshop")
        // the drawer of the home screen opens the old expense screen with the profile
        val home = start(HomeActivity::class.java, profile)
        // `performIdentifierAction` runs the drawer item's handler as a tap would.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_expen_old, 0)
        val activity = home.startNext(ExpenOldActivity::class.java)
        // The opened screen carries a profile equal to the one given to the home screen.
        assertEquals(profile, activity.getResultProfile())

        val pending = activity.findViewById<RecyclerView>(R.id.list_expen)
        idleUntil { pending.rows().isNotEmpty() }
        // A pending row shows the date as dd/MM/yyyy, then description, type and price prefixed by
        // R$.
        assertEquals(listOf("12/03/2024", "Almoço com o cliente", "Alimentação", "R$ 58.9"), pending.row("Almoço com o cliente").texts())
        val count = pending.rows().size

        val reports = activity.findViewById<RecyclerView>(R.id.listExpen)
        // Waits until the reports list holds exactly ten rows.
        idleUntil { reports.rows().size == 10 }
        assertEquals("Workshop Salvador", reports.rows()[0].texts()[1])

        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // Pager index 2 is the approvals tab; the test uses 1 for reports and 0 for pending.
        pager.currentItem = 2
        val approvals = activity.findViewById<RecyclerView>(R.id.listApproval)
        idleUntil { approvals.rows().isNotEmpty() }
        assertEquals(listOf("Visita ao cliente em Brasília", "Viagem Brasília", "Aguardando aprovação", "R$ 455.5"), approvals.rows()[0].texts())

        // a report's expense with an attachment shows it
        pager.currentItem = 1
        reports.row("Workshop Salvador").performClick()
        val reportScreen = activity.startNext(ReportExpenseActivity::class.java)
        val expenses = reportScreen.findViewById<RecyclerView>(R.id.list_expen_report)
        idleUntil { expenses.rows().isNotEmpty() }
        expenses.row("Táxi ao workshop").performClick()
        // what Android does at start for the provider Picasso's manifest declares
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The detail screen is started from the clicked expense's row.
        val detail = reportScreen.startNext(ExpenseDetailActivity::class.java)
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        // The detail shows the values seeded by `expenseWithAttachment`: price 42.0, date
        // 2024-06-20.
        assertEquals(
            listOf("táxi ao workshop", "R$ 42.0", "20/06/2024", "transporte"),
            listOf(text(R.id.value), text(R.id.distance), text(R.id.costCenter), text(R.id.paymentType))
        )

        // a long press deletes the expense
        pager.currentItem = 0
        pending.row("Almoço com o cliente").performLongClick()
        // The list shrinks by one, and expense 1 is gone from storage.
        idleUntil { pending.rows().size == count - 1 }
        assertFalse(TestBackend.state().getAsJsonArray("expenses").any { it.asJsonObject["expenseID"].asString == "1" })
    }
}
