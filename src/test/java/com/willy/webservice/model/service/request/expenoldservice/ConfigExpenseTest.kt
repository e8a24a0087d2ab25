/*
 * Tests the expense web service wrappers, whose answers arrive through listener callbacks on the
 * main looper. The shared listener appends each callback's value to events. next waits for one
 * more entry and returns it, so each request is checked before the next one is sent. inOrder
 * limits the shared OkHttp client to one request per host, so answers arrive in request order. The
 * first test reads the config, then adds, lists as pending, edits, uploads to and reads back one
 * expense. The second uploads a good file and a text file and expects one success and one error.
 */
package com.willy.webservice.model.service.request.expenoldservice

import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.expenoldservice.model.Expense
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAdd
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAddResponse
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.PendingResponse
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.profile.CustomFieldItemRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import okhttp3.OkHttpClient
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConfigExpenseTest {

    @get:Rule
    val backend = BackendRule()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every callback lands here in arrival order; the tests read it through next or by its size.
     */
    private val events = mutableListOf<Any>()
    private val expenseListener = object : ConfigExpense.ListenerExpense {
        override fun onError(e: Throwable) { events.add(e) }
        override fun onError(message: String) { events.add(message) }
        override fun onExpense(response: ResponseBase<Expense>) { events.add(response.result) }
        override fun onExpenseSucces(success: ExpenseAddResponse) { events.add(success) }
        // An upload is recorded as a string holding the expense ID, so a test can compare it with
        // plain text.
        override fun onUploadSucces(success: ExpenseAddResponse) { events.add("uploaded ${success.expenseID}") }
    }
    private val expenses = ConfigExpense.ConfigExpenseImpl(context, expenseListener)

    /**
     * Counting before the wait means an earlier entry can never satisfy it; the cast is unchecked,
     * so a wrong type fails only where the caller uses the value.
     */
    private fun <T> next(): T {
        val size = events.size
        idleUntil { events.size > size }
        @Suppress("UNCHECKED_CAST")
        return events.last() as T
    }

    private fun image(name: String, vararg signature: Int) = File(context.cacheDir, name).apply {
        // The file holds the given leading bytes followed by 16 zero bytes.
        writeBytes(signature.map { it.toByte() }.toByteArray() + ByteArray(16))
    }

    /** Runs the block with one request at a time, so the answers come in the order of the requests. */
    private fun <T> inOrder(block: () -> T): T {
        // Reaches APICreator's private static client by reflection; the limit set on its
        // dispatcher holds until the finally block.
        val dispatcher = (APICreator::class.java.getDeclaredField("httpClient").apply { isAccessible = true }.get(null) as OkHttpClient).dispatcher
        // With one request per host, a queued call starts only after the previous one ends.
        dispatcher.maxRequestsPerHost = 1
        try {
            return block()
        } finally {
            // 5 is OkHttp's default per-host limit; restoring it in finally stops a failing test
            // from leaving the client serialized for the tests after it.
            dispatcher.maxRequestsPerHost = 5
        }
    }

    @Test
    fun configAddPendingEditUploadAndGet() = inOrder {
        TestBackend.signIn()
        var config: ExpenseConfig? = null
        ConfigExpense.ConfigExpenseImpl(context, object : ConfigExpense.ListenerConfig {
            // Any error fails the test by throwing from the callback.
            override fun onError(e: Throwable) = throw e
            override fun onError(message: String) = throw AssertionError(message)
            override fun onSuccesConfig(response: ResponseBase<ExpenseConfig>) { config = response.result }
        }).getExpenConfig()
        idleUntil { config != null }
        assertEquals(listOf("Alimentação", "Hospedagem", "Transporte", "Quilometragem"), config!!.expenseTypes.map { it.description })
        assertEquals(3, config!!.paymentTypes.size)
        // 16 is the BRL currency ID used in the expenses below.
        assertEquals(16, config!!.currencies.first { it.currencyCode == "BRL" }.currencyID)

        val items = arrayListOf(CustomFieldItemRequest("11", "Projeto Alfa", 1))
        // The fields are positional; 16 is the BRL ID checked above.
        expenses.addExpense(ExpenseAdd(3, 2, 1, 2, 16, "2024-04-02T08:00:00", 27.0, "Táxi", items))
        // The add callback gives the new expense's ID, which every later call uses.
        val id = next<ExpenseAddResponse>().expenseID
        var pending: PendingResponse? = null
        Expen.ExpenImpl(context, object : Expen.Listener {
            override fun onError(throwable: Throwable) = throw throwable
            override fun onError(message: String) = throw AssertionError(message)
        }, object : Expen.ListenerPending {
            override fun onSuccesPending(pendingResponse: PendingResponse) { pending = pendingResponse }
        }).getExpenPending()
        idleUntil { pending != null }
        // single fails unless the pending list holds exactly one entry with the new ID.
        assertEquals("Transporte", pending!!.result.single { it.expenseID == id }.expenseType)

        expenses.editExpense(ExpenseAdd(3, 2, 1, 2, 16, "2024-04-02T08:00:00", 32.5, "Táxi e pedágio", items), id)
        // Editing keeps the expense's ID.
        assertEquals(id, next<ExpenseAddResponse>().expenseID)
        // Two files with different leading bytes are uploaded to the same expense.
        expenses.uploadExpense(listOf(image("nota.png", 0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a), image("recibo.jpeg", 0xff, 0xd8, 0xff)), id)
        assertEquals("uploaded $id", next())

        expenses.getExpense(id)
        val expense = next<Expense>()
        assertEquals(32.5, expense.price!!, 0.0)
        assertEquals("Táxi e pedágio", expense.description)
        assertEquals("Administrativo", expense.costCenter.description)
        val stored = TestBackend.state().getAsJsonArray("expenses").single { it.asJsonObject["expenseID"].asString == id }
        // Attachments are stored in upload order, each with its own content type.
        assertEquals(listOf("image/png", "image/jpeg"), stored.asJsonObject.getAsJsonArray("attachments").map { it.asJsonObject["contentType"].asString })
    }

    @Test
    fun aFailedLastUploadAfterAnEarlierSuccessReportsBoth() = inOrder {
        TestBackend.signIn()
        val png = image("nota.png", 0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a)
        // The text file comes second, so the failure message numbers it as image 2.
        expenses.uploadExpense(listOf(png, File(context.cacheDir, "leia.txt").apply { writeText("texto") }), "1")
        // Waits for both callbacks: the first file's success and then the second file's error.
        idleUntil { events.size == 2 }
        assertEquals(listOf<Any>("uploaded 1", "Error uploading image 2"), events)
    }
}
