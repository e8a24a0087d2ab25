/*
 * Starts BenefitsActivity with a signed-in profile against the test backend and checks what the
 * screen renders from the backend's data. That covers the user's name, the overall and split
 * balances in real format, the free balances and the benefit cards. It then clicks the extract tab
 * and the transfer action, whose effects are seen only in log lines tagged BenefitsFragment.
 * Finally it clicks the payment action, which must start PaymentListActivity with the same
 * profile.
 */
package com.willy.driver.feature.benefits

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.feature.payment.PaymentListActivity
import com.willy.driver.testing.BackendRule
import com.willy.driver.testing.TestBackend
import com.willy.driver.testing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BenefitsActivityTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun showsTheBalancesAndCardsFromTheBackendAndTheTabsAndTransferReachTheirListeners() {
        val profile = TestBackend.signIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), BenefitsActivity::class.java).putExtra("profile", profile)
        val activity = Robolectric.buildActivity(BenefitsActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.benefits_user_name)
        // The name fills in only after the backend answers, so the test waits until it is
        // non-empty.
        idleUntil { name.text.isNotEmpty() }
        assertEquals("Ana Souza", name.text.toString())

        fun value(parent: Int) = activity.findViewById<View>(parent).findViewById<TextView>(R.id.benefits_balance_value).text.toString()
        // The overall value is the sum of the two parts below: 1.165,80 plus 1.370,75 gives
        // 2.536,55.
        assertEquals("R$ 2.536,55", value(R.id.benefits_overall_balance))
        assertEquals("R$ 1.165,80", value(R.id.benefits_overall_balance_you))
        assertEquals("R$ 1.370,75", value(R.id.benefits_overall_balance_corp))
        assertEquals("R$ 45,30", activity.findViewById<TextView>(R.id.balance_value).text.toString())
        assertEquals("R$ 200,00", activity.findViewById<TextView>(R.id.corp_balance_value).text.toString())
        // A GONE progress bar shows the loading finished.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)

        // "Mobilidade" has no balance, so three of the four benefits show
        val cards = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Measuring and laying out into a 2000 by 500 box makes the RecyclerView bind its rows, so
        // view holders exist for positions 0 to 2.
        cards.measure(0, 0); cards.layout(0, 0, 2000, 500)
        assertEquals(3, cards.adapter!!.itemCount)
        val titles = (0 until 3).map {
            cards.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.benefits_card_title).text.toString()
        }
        assertEquals(listOf("Alimentação", "Refeição", "Cultura"), titles)

        activity.findViewById<View>(R.id.extract).performClick()
        activity.findViewById<View>(R.id.action_transfer).performClick()
        // Both clicks log in click order: first the tab, then the action.
        assertEquals(listOf("tab EXTRACT", "action TRANSFER"), ShadowLog.getLogsForTag("BenefitsFragment").map { it.msg })

        // "Pagar" opens the payment cards with the profile
        activity.findViewById<View>(R.id.action_payment).performClick()
        // nextStartedActivity removes the intent it returns, leaving the queue empty for later
        // checks.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentListActivity::class.java.name, started.component!!.className)
        assertEquals(profile, started.getSerializableExtra("profile"))
    }
}
