/*
 * Follows reports through their life. A report is created from the second tab's add button,
 * refused while its description is empty, and then stored as open. When opened while empty, the
 * backend refuses to send it. An existing report is opened with its expenses and totals and sent
 * for approval. First, an expense is added straight through the API so that report's detail lists
 * it. Stored state is read through report, which gives null for a missing name.
 */
package com.willy.driver.feature.expen

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.willy.driver.R
import com.willy.driver.customview.EditTextTitle
import com.willy.driver.feature.expenold.waitSnackbar
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.auth.Api
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAdd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReportFlowTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * firstOrNull returns null instead of throwing, so callers use !! to fail on a missing report.
     */
    private fun report(name: String) = TestBackend.state().getAsJsonArray("reports")
        .map { it.asJsonObject }.firstOrNull { it.get("name").asString == name }

    /** A report is created (not with an empty description), opened with its totals and sent. */
    @Test
    fun reportsAreCreatedOpenedWithTheirExpensesAndTotalsAndSentForApproval() {
        val expen = startExpen()
        val tab = expen.get()
        // The expense is stored through the app's API client directly, before the reports tab
        // opens, so the existing report lists "Hotel em Salvador" without using the UI.
        APICreator(Api::class.java, APISettings.getBaseApi(), RuntimeEnvironment.getApplication()).generate()
            .openExpense(ExpenseAdd(2, 12, 1, 1, 16, "2024-06-02T20:00:00", 300.0, "Hotel em Salvador", listOf()))
            .execute()
        tab.findViewById<TabLayout>(R.id.tabBarExpen).getTabAt(1)!!.select()
        // The reports page and its add button exist only once the pager has created tab 1.
        idleUntil { tab.findViewById<View>(R.id.addReports) != null }

        tab.findViewById<View>(R.id.addReports).performClick()
        val create = startedFlow(tab).get()
        assertEquals("Criar relatório", create.findViewById<TextView>(R.id.editExpenTitle).text)
        // Sending with an empty description shows a message and leaves the flow open.
        create.findViewById<View>(R.id.btSendReport).performClick()
        idleUntil { "Você precisa inserir uma descrição!" in create.window.decorView.texts() }
        assertFalse(create.isFinishing)
        // this snackbar times out, so the next shows at once instead of waiting for it, held only weakly
        waitSnackbar()
        create.findViewById<EditTextTitle>(R.id.etReportDescription).editText.setText("Visita Manaus")
        create.findViewById<View>(R.id.btSendReport).performClick()
        idleUntil { create.isFinishing }
        assertEquals("open", report("Visita Manaus")!!.get("status").asString)
        // After a pause and resume, the reports list is expected to show the new report.
        expen.pause().resume()
        val reports = tab.findViewById<RecyclerView>(R.id.rvReports)
        // a report without expenses is refused by the backend: its message shows and the flow stays
        reports.row("Visita Manaus").performClick()
        val empty = startedFlow(tab).get()
        // The empty report's total is R$ 0,00 once its detail has loaded.
        idleUntil { empty.findViewById<TextView>(R.id.totalGasto).text == "R$ 0,00" }
        empty.findViewById<View>(R.id.btSendApproveReport).performClick()
        idleUntil { "Relatório sem despesas" in empty.window.decorView.texts() }
        assertFalse(empty.isFinishing)

        reports.row("Workshop Salvador").performClick()
        val open = startedFlow(tab).get()
        assertEquals("Relatório", open.findViewById<TextView>(R.id.editExpenTitle).text)
        open.findViewById<RecyclerView>(R.id.rvReportDetail).row("Hotel em Salvador")
        assertEquals("R$ 500,00", open.findViewById<TextView>(R.id.valorAdiantamento).text)
        assertEquals("R$ 300,00", open.findViewById<TextView>(R.id.totalGasto).text)
        // Balance is the advance minus the amount spent: 500,00 − 300,00 gives R$ 200,00.
        assertEquals("R$ 200,00", open.findViewById<TextView>(R.id.saldo).text)
        open.findViewById<View>(R.id.btSendApproveReport).performClick()
        idleUntil { open.isFinishing }
        // Sending for approval stores status sent and an approverID, both read as strings.
        assertEquals("sent", report("Workshop Salvador")!!.get("status").asString)
        assertEquals("2", report("Workshop Salvador")!!.get("approverID").asString)
    }
}
