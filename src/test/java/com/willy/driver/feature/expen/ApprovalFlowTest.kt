/*
 * Answers items awaiting approval from the fourth tab of the expense screen. A report is opened
 * and its totals are checked, then one expense's detail is opened and closed with back. The report
 * is rejected through a justification dialog, and an advance is approved. Each decision is checked
 * against TestBackend's records through stored, and an empty justification is shown to leave the
 * report's status unchanged. The config fixes screen size and density and uses native graphics for
 * the layout order check on the justification dialog.
 */
package com.willy.driver.feature.expen

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.willy.driver.R
import com.willy.driver.customview.EditTextTitle
import com.willy.driver.customview.TextViewSubtitle
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.assertLaidOutInOrder
import com.willy.driver.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApprovalFlowTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Returns the first record in the named TestBackend list whose field, read as a string, equals
     * id. first throws when nothing matches, so a missing record fails the test there.
     */
    private fun stored(list: String, field: String, id: String) = TestBackend.state().getAsJsonArray(list)
        .map { it.asJsonObject }.first { it.get(field).asString == id }

    /**
     * A report awaiting approval opens with its expenses and totals, an expense's detail
     * opens and back returns; rejecting needs a justification. An advance is approved.
     */
    @Test
    fun reportsAndAdvancesAwaitingApprovalAreAnswered() {
        val tab = startExpen().get()
        tab.findViewById<TabLayout>(R.id.tabBarExpen).getTabAt(3)!!.select()
        // The approvals page exists only after the pager creates it once tab 3 is selected.
        idleUntil { tab.findViewById<RecyclerView>(R.id.rv_approval) != null }
        val approvals = tab.findViewById<RecyclerView>(R.id.rv_approval)
        // the report and the advance both show "Viagem Brasília"; the advance may load first
        idleUntil { approvals.adapter!!.itemCount == 2 }
        approvals.row("Viagem Brasília").performClick()
        val flow = startedFlow(tab).get()
        val title = flow.findViewById<TextView>(R.id.editExpenTitle)
        assertEquals("Aprovar relatório", title.text)
        val expenses = flow.findViewById<RecyclerView>(R.id.rv_approve_report_detail)
        expenses.row("Táxi ao aeroporto")
        assertEquals("R$ 0,00", flow.findViewById<TextView>(R.id.valorAdiantamentoApproval).text)
        assertEquals("R$ 455,50", flow.findViewById<TextView>(R.id.totalGastoApproval).text)
        // Balance is the advance minus the amount spent: 0,00 − 455,50 gives R$ -455,50.
        assertEquals("R$ -455,50", flow.findViewById<TextView>(R.id.saldoApproval).text)

        expenses.row("Hotel, duas diárias").performClick()
        // The detail opens inside the same flow activity, so the wait is on its cost-centre
        // subtitle appearing. The shared title then switches to the expense type.
        idleUntil { flow.findViewById<TextViewSubtitle>(R.id.tvCenterCost)?.subtitle == "Comercial" }
        assertEquals("Hospedagem", title.text)
        // Back closes the detail and restores the report view in the same activity instead of
        // finishing it. The cost-centre view disappearing marks that.
        flow.onBackPressed()
        idleUntil { flow.findViewById<View>(R.id.tvCenterCost) == null }
        assertEquals("Aprovar relatório", title.text)

        flow.findViewById<View>(R.id.btReject).performClick()
        // The justification dialog lives in the child fragment manager of the flow's first
        // fragment, under the tag "justification", so it is looked up there and not in the
        // activity's manager.
        idleUntil { flow.supportFragmentManager.fragments.first().childFragmentManager.findFragmentByTag("justification") != null }
        val justification = flow.supportFragmentManager.fragments.first().childFragmentManager
            .findFragmentByTag("justification") as DialogFragment
        idleUntil { justification.view != null }
        justification.requireView().run { assertLaidOutInOrder(findViewById(R.id.tvTitle), findViewById(R.id.text), findViewById(R.id.btOk)) }
        justification.requireView().findViewById<Button>(R.id.btOk).performClick()
        // An empty justification only raises a toast, and the line below shows the stored report
        // still has status sent.
        assertEquals("Necessário preencher justificativa", ShadowToast.getTextOfLatestToast())
        assertEquals("sent", stored("reports", "reportID", "20").get("status").asString)
        justification.requireView().findViewById<EditTextTitle>(R.id.text).editText.setText("Falta a nota do hotel")
        justification.requireView().findViewById<Button>(R.id.btOk).performClick()
        // The flow finishes once a filled justification is accepted, and the report then holds
        // status refused with the text as its observation.
        idleUntil { flow.isFinishing }
        val report = stored("reports", "reportID", "20")
        assertEquals("refused", report.get("status").asString)
        assertEquals("Falta a nota do hotel", report.get("observation").asString)

        // The approvals list is reused from the expense screen, and the advance row is found by
        // its requester's name.
        approvals.row("Bruno Lima").performClick()
        val advance = startedFlow(tab).get()
        assertEquals("Aprovar adiantamento", advance.findViewById<TextView>(R.id.editExpenTitle).text)
        assertEquals("Viagem Brasília", advance.findViewById<EditTextTitle>(R.id.etName).textString())
        assertEquals("800,00", advance.findViewById<EditTextTitle>(R.id.etValue).textString())
        advance.findViewById<View>(R.id.btApprove).performClick()
        idleUntil { advance.isFinishing }
        assertEquals("Aprovado", stored("advances", "advanceID", "2").get("status").asString)
        // Approving an advance stores no observation field at all, so get returns null.
        assertNull(stored("advances", "advanceID", "2").get("observation"))
    }
}
