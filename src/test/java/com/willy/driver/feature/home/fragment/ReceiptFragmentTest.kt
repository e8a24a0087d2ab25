/*
 * Tests the receipts tab of the home screen together with ReceiptActivity, against the test
 * backend. The first test taps a row, checks that the started intent carries the tapped receipt
 * and the signed-in profile, and confirms the receipt in ReceiptActivity. It then reads the
 * backend's JSON state through the ride helper to see the ride marked, and hands the result back
 * to the home so the list reloads without that ride. The second test builds ReceiptActivity
 * directly for a ride the backend refuses, and checks that the refusal's text is shown and the
 * screen stays usable.
 */
package com.willy.driver.feature.home.fragment

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.willy.driver.R
import com.willy.driver.feature.home.ReceiptActivity
import com.willy.driver.feature.home.snackbarText
import com.willy.driver.feature.home.startHome
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.assertReadableBar
import com.willy.driver.testing.idleUntil
import com.willy.driver.feature.home.idleFramesUntil
import com.willy.webservice.model.service.request.ride.ResultReceipt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The receipts tab and ReceiptActivity. */
@RunWith(RobolectricTestRunner::class)
class ReceiptFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Finds the ride with this id in the backend's rides array; single fails the test if the id is
     * missing or appears more than once.
     */
    private fun ride(id: Int): JsonObject =
        TestBackend.state().getAsJsonArray("rides").map { it.asJsonObject }.single { it.get("rideID").asInt == id }

    @Test
    fun aConfirmedReceiptIsRecordedAndLeavesTheList() {
        val profile = TestBackend.signIn()
        // tab = 3 opens the home on the receipts page.
        val home = startHome(profile, tab = 3)
        val list = home.findViewById<RecyclerView>(R.id.listReceipt)
        // Waiting for position 1 makes sure both rows are bound before the count and the first row
        // are read.
        idleFramesUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Para: Aeroporto de Congonhas", row.findViewById<TextView>(R.id.open_config).text)

        row.performClick()
        // The row starts ReceiptActivity for a result, so its intent is taken from the for-result
        // queue; the same intent is reused below to build the activity and to return the result.
        val opened = shadowOf(home).nextStartedActivityForResult
        assertEquals(ReceiptActivity::class.java.name, opened.intent.component!!.className)
        // The first row carries ride 2.
        assertEquals(2, (opened.intent.getSerializableExtra("receipt") as ResultReceipt).rideID)
        assertEquals(profile, opened.intent.getSerializableExtra("profile"))

        val receipt = Robolectric.buildActivity(ReceiptActivity::class.java, opened.intent).setup().get()
        assertReadableBar(receipt.findViewById(R.id.toolbar))
        // Confirming calls the backend, and the test waits for the activity to finish before it
        // reads the ride's state.
        receipt.findViewById<Button>(R.id.receipt_confirm).performClick()
        idleUntil { receipt.isFinishing }
        assertTrue(ride(2).get("receiptConfirmed").asBoolean)

        // Robolectric does not pass results between activities, so RESULT_OK is delivered by hand;
        // this is what makes the tab fetch its list again.
        shadowOf(home).receiveResult(opened.intent, Activity.RESULT_OK, null)
        idleFramesUntil { list.adapter!!.itemCount == 1 }
        // The remaining row is the other ride, and its value is shown with a comma as the decimal
        // separator.
        assertEquals("R$: 12,50", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.value_receipt).text)
    }

    @Test
    fun aReceiptTheServerRefusesShowsItsMessageAndStays() {
        val profile = TestBackend.signIn()
        // The intent is built by hand with the same extras the tab sends, so this test needs no
        // list.
        val intent = Intent(RuntimeEnvironment.getApplication(), ReceiptActivity::class.java)
            .putExtra("receipt", ResultReceipt(rideID = 3, startDate = "2024-05-03T18:40:00"))
            .putExtra("profile", profile)
        val receipt = Robolectric.buildActivity(ReceiptActivity::class.java, intent).setup().get()
        receipt.findViewById<Button>(R.id.receipt_confirm).performClick()
        // Waiting for any snackbar first means a wrong message fails the next assertion instead of
        // timing out.
        idleUntil { snackbarText(receipt) != null }
        assertEquals("O recibo da corrida 3 já foi confirmado", snackbarText(receipt))
        assertFalse(receipt.isFinishing)
        // The button is enabled again after the refusal, so the user can retry.
        assertTrue(receipt.findViewById<Button>(R.id.receipt_confirm).isEnabled)
    }
}
