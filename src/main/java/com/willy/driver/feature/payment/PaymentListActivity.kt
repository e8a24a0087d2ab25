/*
 * Lists payment cards returned by the presenter and lets one be marked as selected. Each onResume
 * asks the presenter for cards. The list callback then rebuilds cardsViewType as a header row
 * followed by one row per card and hands that list to the adapter. Choosing a card's option marks
 * only that row as checked and redraws the list, while the add button opens PaymentActivity.
 */
package com.willy.driver.feature.payment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.base.adapter.ViewType
import com.willy.driver.base.adapter.ViewTypeAdapter
import com.willy.driver.extension.lazyN
import com.willy.driver.feature.payment.PaymentContract.PaymentPresenter
import com.willy.driver.feature.payment.PaymentContract.PaymentView
import com.willy.webservice.model.service.request.payment.CardResponse
import com.willy.webservice.model.service.request.payment.ResponseCard
import kotlinx.android.synthetic.main.activity_payment.*

class PaymentListActivity : BaseMVPActivity<PaymentView, PaymentPresenter>(), PaymentView,
        PaymentViewModel.OnSingleChoiceClickListener<CardPersonal> {

    override var presenter: PaymentPresenter = PaymentContractImpl()

    /**
     * adapter
     */
    private val adapterCards: ViewTypeAdapter<ViewType<*>> by lazyN { ViewTypeAdapter(onItemClickListener = this) }
    // The adapter and the selection handler share this backing list, and index 0 holds the header
    // whenever cards exist.
    private val cardsViewType = mutableListOf<ViewType<*>>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        // Passes getResultProfile() to PaymentActivity under the "profile" key.
        addCard.setOnClickListener { startActivity(Intent(this, PaymentActivity::class.java).putExtra("profile", getResultProfile())) }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so returning from PaymentActivity reloads the list.
        presenter.listCards()
    }

    override fun onSuccces(response: List<CardResponse>) {
        // Clearing first keeps repeated loads from duplicating rows, but only a non-empty response
        // reaches the adapter through setList.
        cardsViewType.clear()
        if (response.isNotEmpty()) {
            //List cards view type
            cardsViewType.add(CardPersonalHeaderViewType(""))
            response.forEach {
                // A null lastNumber becomes an empty string, while flag and status pass through
                // unchanged.
                val model = CardPersonal(
                        it.lastNumber.orEmpty(),
                        it.flag,
                        it.status
                )
                cardsViewType.add(CardPersonalViewType(model))
            }
            rvCards.run {
                // The layout manager and adapter are reassigned on every non-empty load.
                layoutManager = LinearLayoutManager(context)
                adapter = adapterCards
            }
            adapterCards.setList(cardsViewType)
        }
    }

    /**
     * on click single choise
     */

    override fun onSingleChoiceOptionClicked(optionId: Int, item: CardPersonal) {
        // optionId is matched against positions in cardsViewType, where 0 is the header. So
        // optionId 2 checks the second card and unchecks every other card, and the header's String
        // data fails the cast and is skipped.
        cardsViewType.onEachIndexed { index, viewType ->
            (viewType.data() as? CardPersonal)?.checked = optionId == index
        }
        adapterCards.notifyDataSetChanged()
    }


    override fun onItemClicked(position: Int) {
        // Row taps reach here through the adapter's onItemClickListener, and the method only logs
        // them.
        Log.d(" aqui", " Selected")
    }
    /**
     * Implements methods
     */
    override fun onSuccces(response: ResponseCard) {}

    override fun onFailed(e: String) {}

    override fun onError(e: Throwable) {}
}
