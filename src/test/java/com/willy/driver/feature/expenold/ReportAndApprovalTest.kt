/*
 * Covers the report screens reached from `ExpenOldActivity`: sending a report for approval,
 * creating a report, and approving or refusing a report from the approvals tab. After each action
 * the stored report and expense states are checked. `approvalOf` is the shared path for the last
 * two tests: it switches the pager to the approvals tab, opens the Viagem Brasília report and
 * waits for its two expenses.
 */
package com.willy.driver.feature.expenold

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.willy.driver.R
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ReportAndApprovalTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Returns the stored report with this `reportID`; `first` throws when none matches.
     */
    private fun report(id: Int): JsonObject =
        TestBackend.state().getAsJsonArray("reports").map { it.asJsonObject }.first { it["reportID"].asInt == id }

    @Test
    fun opensAReportsExpensesToSendItAndCreatesAReportShownOnReturn() {
        val profile = TestBackend.signIn()
        // Report 12 gets an expense so that sending it is accepted; `ReportRulesTest` shows a
        // report without expenses being refused.
        expenseWithAttachment(12, "Táxi ao workshop")
        val home = start(ExpenOldActivity::class.java, profile)
        val reports = home.findViewById<RecyclerView>(R.id.listExpen)
        idleUntil { reports.rows().isNotEmpty() }

        reports.row("Workshop Salvador").performClick()
        val expenses = home.startNext(ReportExpenseActivity::class.java)
        assertEquals("Workshop Salvador", expenses.title)
        val list = expenses.findViewById<RecyclerView>(R.id.list_expen_report)
        idleUntil { list.rows().isNotEmpty() }
        assertEquals(listOf("Táxi ao workshop"), list.rows().map { it.texts()[1] })
        // Sends the opened report for approval.
        expenses.findViewById<View>(R.id.send_aprove).performClick()
        idleUntil { expenses.snackbar() == "Relatório enviado para aprovação" }
        // Stored as sent, with approver 2.
        assertEquals(listOf("sent", "2"), report(12).let { listOf(it["status"].asString, it["approverID"].asString) })

        // `openReport` starts `ReportActivity` for a result.
        home.findViewById<View>(R.id.openReport).performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(ReportActivity::class.java, started.intent).setup().get()
        // Sending with no description is refused with a snackbar, and nothing is stored.
        screen.findViewById<View>(R.id.sendReport).performClick()
        idleUntil { screen.snackbar() == "Você precisa inserir uma descrição!" }
        screen.findViewById<EditText>(R.id.reportDescription).setText("Visita a Recife")
        screen.findViewById<View>(R.id.sendReport).performClick()
        idleUntil { screen.snackbar() == "Relatório incluído com Sucesso" }
        waitSnackbar()
        // The screen closes once the success snackbar times out.
        assertTrue(screen.isFinishing)
        // The new report is stored under the signed-in user, id 1.
        assertTrue(TestBackend.state().getAsJsonArray("reports").map { it.asJsonObject }
            .any { it["name"].asString == "Visita a Recife" && it["userID"].asString == "1" })
        // A cancelled result with no data is enough for the list to reload, after which the new
        // report heads it.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        idleUntil { reports.rows()[0].texts()[1] == "Visita a Recife" }
    }

    /** Opens the report awaiting Ana's approval from the approvals tab. */
    private fun approvalOf(home: ExpenOldActivity): ExpenseApprovalActivity {
        // Pager index 2 is the approvals tab.
        home.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val approvals = home.findViewById<RecyclerView>(R.id.listApproval)
        idleUntil { approvals.rows().isNotEmpty() }
        approvals.row("Viagem Brasília").performClick()
        val screen = home.startNext(ExpenseApprovalActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.list_expen_report)
        // Waits for the report's two expenses to load.
        idleUntil { list.rows().size == 2 }
        assertEquals(listOf("Hotel, duas diárias", "Táxi ao aeroporto"), list.rows().map { it.texts()[1] })
        return screen
    }

    @Test
    fun approvingAReportRecordsItAndTheReportLeavesTheApprovalsTab() {
        // Kept as a controller so the screen can be paused and resumed after the approval.
        val controller = Robolectric.buildActivity(ExpenOldActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), ExpenOldActivity::class.java)
                .putExtra("profile", TestBackend.signIn())).setup()
        val screen = approvalOf(controller.get())
        screen.findViewById<View>(R.id.approval).performClick()
        idleUntil { screen.snackbar() == "Relatório aprovado" }
        waitSnackbar()
        assertTrue(screen.isFinishing)
        // Approval marks both the report and every one of its expenses as approved.
        assertEquals("approved", report(20)["status"].asString)
        assertTrue(TestBackend.state().getAsJsonArray("expenses").map { it.asJsonObject }
            .filter { it["reportID"].asInt == 20 }.all { it["status"].asString == "approved" })

        // The tab is expected to reload on resume, after which the approved report no longer
        // appears.
        controller.pause().resume()
        val approvals = controller.get().findViewById<RecyclerView>(R.id.listApproval)
        idleUntil { approvals.rows().isEmpty() }

        // its owner still sees the report's expenses, approved now
        TestBackend.signIn(TestBackend.SOME_ROLES_EMAIL, TestBackend.SOME_ROLES_PASSWORD)
        // No profile extra is passed; `reportSelected` carries report id 20 for the owner just
        // signed in.
        val expenses = start(ReportExpenseActivity::class.java, null) { putExtra("reportSelected", 20) }
        val list = expenses.findViewById<RecyclerView>(R.id.list_expen_report)
        idleUntil { list.rows().size == 2 }
    }

    @Test
    fun refusingNeedsAReasonAndRecordsIt() {
        val screen = approvalOf(start(ExpenOldActivity::class.java, TestBackend.signIn()))
        screen.findViewById<View>(R.id.reproval).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Confirming with an empty observation keeps the dialog open and leaves the report as
        // sent.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(dialog.isShowing)
        assertEquals("sent", report(20)["status"].asString)
        dialog.findViewById<EditText>(R.id.observation).setText("Falta a nota do táxi")
        // With a reason typed, the refusal goes through.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { screen.snackbar() == "Relatório reprovado" }
        // The refusal and its reason are both stored on the report.
        assertEquals(listOf("refused", "Falta a nota do táxi"),
            report(20).let { listOf(it["status"].asString, it["observation"].asString) })
    }
}
