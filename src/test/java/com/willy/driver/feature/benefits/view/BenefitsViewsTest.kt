/*
 * Tests the benefits screen's views one at a time in a bare AppCompatActivity, with no backend.
 * BenefitsCardsView is fed a BalanceAccountOverview, and the header, bottom and back views report
 * clicks to the listeners set on them. BenefitsMyCardView decides whether its add-card button
 * shows and whether it is enabled. Data goes in through each view's setters and is read back
 * through its binding. Clicks come out through listener interfaces, recorded into local lists or
 * counters.
 */
package com.willy.driver.feature.benefits.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.willy.driver.R
import com.willy.driver.feature.benefits.enum_.BenefitsActionEnum
import com.willy.driver.feature.benefits.enum_.BenefitsTabEnum
import com.willy.driver.feature.benefits.listener.BenefitsActionListener
import com.willy.driver.feature.benefits.listener.BenefitsActiveCardListener
import com.willy.driver.feature.benefits.listener.BenefitsBackListener
import com.willy.driver.feature.benefits.listener.BenefitsHeaderListener
import com.willy.driver.feature.benefits.listener.OnItemClickListener
import com.willy.webservice.model.service.request.bank.BalanceAccountOverview
import com.willy.webservice.model.service.request.bank.Benefit
import com.willy.webservice.model.service.request.bank.BenefitsCardResponse
import com.willy.webservice.model.service.request.bank.OtherBalance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BenefitsViewsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun TextView.string() = text.toString()

    @Test
    fun cardsViewShowsTotalsFreeBalancesAndCardsWithBalance() {
        // showBalance "true" is what makes benefitsCardsBalance visible below.
        val view = BenefitsCardsView(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.showBalance, "true").build())
        activity.setContentView(view)
        val clicked = mutableListOf<Benefit>()
        view.setListener(object : OnItemClickListener<Benefit> {
            override fun onClickItem(item: Benefit) { clicked.add(item) }
        })
        val food = Benefit(description = "Alimentação", colorHex = "#2E7D32", balance = 350.75)
        // Of the three benefits, only food has a positive balance: Cultura has 0.0 and Saúde none.
        // That is why the card list holds a single item.
        view.setData(BalanceAccountOverview(
            benefits = listOf(food, Benefit(description = "Cultura", balance = 0.0), Benefit(description = "Saúde")),
            benefitsTotalBalance = 1234.5, benefitsTotalYou = 1000.0, benefitsTotalCorp = 234.5,
            otherBalances = listOf(OtherBalance("YOU", 20.0))
        ))

        with(view.binding) {
            assertEquals(View.VISIBLE, benefitsCardsBalance.visibility)
            // Amounts use the real format, with a dot for thousands and a comma before two
            // decimals, so 1234.5 becomes R$ 1.234,50.
            assertEquals("R$ 1.234,50", benefitsOverallBalance.findViewById<TextView>(R.id.benefits_balance_value).string())
            assertEquals("R$ 1.000,00", benefitsOverallBalanceYou.findViewById<TextView>(R.id.benefits_balance_value).string())
            assertEquals("R$ 234,50", benefitsOverallBalanceCorp.findViewById<TextView>(R.id.benefits_balance_value).string())
            assertEquals("R$ 20,00", balanceValue.string())
            assertEquals("R$ 0,00", corpBalanceValue.string())

            // Measuring and laying out the list creates its first child so the card can be read
            // and clicked.
            recyclerView.measure(0, 0)
            recyclerView.layout(0, 0, 1000, 1000)
            assertEquals(1, recyclerView.adapter!!.itemCount)
            val card = recyclerView.getChildAt(0)
            assertEquals("Alimentação", card.findViewById<TextView>(R.id.benefits_card_title).string())
            assertEquals("R$ 350,75", card.findViewById<TextView>(R.id.benefits_card_balance).string())
            // A card click passes the Benefit it shows, so clicked holds food itself.
            card.performClick()
        }
        assertEquals(listOf(food), clicked)
    }

    @Test
    fun headerBottomAndBackViewsReportTheirClicks() {
        val tabs = mutableListOf<BenefitsTabEnum>()
        val header = BenefitsHeaderView(activity)
        header.setTabListener(object : BenefitsHeaderListener {
            override fun onClickTab(tab: BenefitsTabEnum) { tabs.add(tab) }
        })
        header.binding.cards.performClick()
        header.binding.account.performClick()
        header.binding.extract.performClick()
        // Tabs are recorded in click order: cards, then account, then extract.
        assertEquals(listOf(BenefitsTabEnum.CARD, BenefitsTabEnum.ACCOUNT, BenefitsTabEnum.EXTRACT), tabs)

        val actions = mutableListOf<BenefitsActionEnum>()
        val bottom = BenefitsBottomView(activity)
        bottom.setTabListener(object : BenefitsActionListener {
            override fun onClickAction(action: BenefitsActionEnum) { actions.add(action) }
        })
        bottom.binding.actionTransfer.performClick()
        bottom.binding.actionPayment.performClick()
        assertEquals(listOf(BenefitsActionEnum.TRANSFER, BenefitsActionEnum.PAYMENT), actions)

        var backs = 0
        val back = BenefitsBackView(activity)
        back.setTabListener(object : BenefitsBackListener {
            override fun onBackClick() { backs++ }
        })
        // The click target is the container around the back button, and each click adds one to
        // backs.
        back.binding.backButtonContainer.performClick()
        assertEquals(1, backs)
    }

    @Test
    fun myCardViewAsksToActivateACardNeitherActiveNorBlocked() {
        val view = BenefitsMyCardView(activity)
        val button = view.benefitsItemBinding.btnAddCard
        // An ACTIVE card hides the button with INVISIBLE, keeping its space, and shows the card
        // text.
        view.setBenefitsMyCard(BenefitsCardResponse(cardType = "alimentação", panMasked = "5555 **** **** 1234", status = "ACTIVE"))
        assertEquals(View.INVISIBLE, button.visibility)
        assertEquals(View.VISIBLE, view.benefitsItemBinding.cardText.visibility)

        val activated = mutableListOf<Pair<String, String>>()
        view.setActiveListener(object : BenefitsActiveCardListener {
            override fun onClickActive(cardNumber: String, cardTypeId: String) { activated.add(cardNumber to cardTypeId) }
            override fun onClickQrCodeScanner() {}
        })
        // A PENDING card shows the button but keeps it disabled until a card number arrives.
        view.bindCardDetail(BenefitsCardResponse(cardTypeID = 3, status = "PENDING"))
        assertEquals(View.VISIBLE, button.visibility)
        assertFalse(button.isEnabled)
        // A number of only spaces counts as empty and leaves the button disabled.
        view.setCardNumberQrCode("   ")
        assertFalse(button.isEnabled)
        view.setCardNumberQrCode("6280001234")
        assertTrue(button.isEnabled)
        button.performClick()
        // The click passes the scanned number together with cardTypeID 3 as the text "3".
        assertEquals(listOf("6280001234" to "3"), activated)
    }
}
