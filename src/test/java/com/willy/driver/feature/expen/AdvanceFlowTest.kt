/*
 * Drives the advance request flow end to end. The third tab of the expense screen starts the flow
 * activity, the form is filled and sent, and the stored advance is read back from TestBackend's
 * state before the tab's list is checked. Sending without a currency shows an error and keeps the
 * flow open, which is why the currency is picked only after that check.
 */
package com.willy.driver.feature.expen

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.willy.driver.R
import com.willy.driver.customview.EditTextTitle
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdvanceFlowTest {

    @get:Rule
    val backend = BackendRule()

    /** An advance with name, value and currency is stored and the tab lists it. */
    @Test
    fun anAdvanceIsAskedForAndTheTabListsIt() {
        val expen = startExpen()
        val tab = expen.get()
        // Tab index 2 holds the advances page, and its add button exists only once the pager has
        // created that page, hence the wait below.
        tab.findViewById<TabLayout>(R.id.tabBarExpen).getTabAt(2)!!.select()
        idleUntil { tab.findViewById<View>(R.id.add_advance) != null }
        tab.findViewById<View>(R.id.add_advance).performClick()
        val flow = startedFlow(tab).get()
        assertEquals("Solicitar adiantamento", flow.findViewById<TextView>(R.id.editExpenTitle).text)

        flow.findViewById<EditTextTitle>(R.id.etName).editText.setText("Feira Curitiba")
        // The value uses a comma decimal separator, so "350,50" is stored as 350.5, which the
        // assertion below checks.
        flow.findViewById<EditTextTitle>(R.id.etValue).editText.setText("350,50")
        flow.findViewById<View>(R.id.btSendAdvance).performClick()
        idleUntil { "Preencha todos os campos" in flow.window.decorView.texts() }
        assertFalse(flow.isFinishing)
        flow.findViewById<View>(R.id.tbCurrency).performClick()
        pick(flow, "BRL")
        flow.findViewById<View>(R.id.btSendAdvance).performClick()
        idleUntil { flow.isFinishing }
        val advance = TestBackend.state().getAsJsonArray("advances").map { it.asJsonObject }
            .first { it.get("name").asString == "Feira Curitiba" }
        assertEquals(350.5, advance.get("value").asDouble, 0.001)
        assertEquals("BRL", advance.get("currency").asString)
        assertEquals("Aguardando aprovação", advance.get("status").asString)

        // The list is checked only after the expense screen is paused and resumed, which is where
        // the tab is expected to show the new advance.
        expen.pause().resume()
        tab.findViewById<RecyclerView>(R.id.rv_advance).row("Feira Curitiba")
    }
}
