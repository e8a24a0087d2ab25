/*
 * Calls the Api client's report and expense endpoints directly under two signed-in accounts. Each
 * call is checked either for success or for the error message `APICreator` extracts from the
 * refused response.
 */
package com.willy.driver.feature.expenold

import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAdd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call

/** The rules the report screens rest on, through the app's client against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportRulesTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Runs the call synchronously and returns the error message taken from its response.
     */
    private fun refusal(call: Call<*>) = APICreator.errorMessage(call.execute())

    @Test
    fun aReportIsSentOnceWithExpensesAndOnlyItsApproverAnswersWithAReasonToRefuse() {
        TestBackend.signIn()
        // Report 4 has no expenses, so it is refused; report 2 goes through once, then is refused
        // as already sent.
        assertEquals("Relatório sem despesas", refusal(api().reportSend(4)))
        assertTrue(api().reportSend(2).execute().isSuccessful)
        assertEquals("Relatório já enviado", refusal(api().reportSend(2)))
        // report 2 awaits Bruno, Ana's approver
        assertEquals("Relatório 2 não encontrado", refusal(api().reportApprove(2)))
        // A blank reason is refused.
        assertEquals("Informe o motivo da reprovação", refusal(api().reportRefuse(20, " ")))
        assertEquals("refused", api().reportRefuse(20, "Sem nota").execute().body()!!.result.status)

        TestBackend.signIn(TestBackend.SOME_ROLES_EMAIL, TestBackend.SOME_ROLES_PASSWORD)
        assertEquals(listOf("Visita à obra de Campinas"), api().reportExpenses(2).execute().body()!!.result.map { it.description })
        // a refused report may be sent again
        assertTrue(api().reportSend(20).execute().isSuccessful)
    }

    @Test
    fun anExpenseMayHaveNoReport() {
        TestBackend.signIn()
        // A report id of -1 creates an expense with no report; the pending list then gives it a
        // null report.
        val id = api().openExpense(ExpenseAdd(1, -1, 1, 1, 16, "2024-05-02T10:00:00", 12.0, "Café", arrayListOf()))
            .execute().body()!!.result.expenseID
        assertNull(api().expenPending().execute().body()!!.result.first { it.expenseID == id }.report)
    }
}
