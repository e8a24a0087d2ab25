/*
 * Renders payment cards as a single-choice list, where each row shows a card's description, flag
 * image and a checkbox. A checkbox tap stores that row's position in selectedPosition, whose
 * observer rebinds the old and new rows and passes the chosen card to the listener. Each row's
 * check state comes only from comparing its position with selectedPosition at bind time.
 */
package com.willy.driver.feature.expen.flow.expense.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.extension.loadRemote
import com.willy.webservice.api.base.PaymentCards
import kotlin.properties.Delegates

class PaymentAdapter(val listPayment: List<PaymentCards>, val listener: PaymentListener) :
    RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>() {

    interface PaymentListener {
        fun onPaymentItemClick(paymentCard: PaymentCards)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_item_card, parent, false)
        return PaymentViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        if (position in 0 until listPayment.size) {
            holder.bindHolder(listPayment[position], position == selectedPosition)
            // The lambda captures this bind's position; a tap toggles the box, but the rebind from
            // the observer sets it again, so re-tapping the selected row leaves it checked.
            holder.itemView.findViewById<CheckBox>(R.id.checkbox_selected).setOnClickListener { selectedPosition = position }
        }
    }

    /**
     * Observable selected payment by the user, the old position is updated and the new position as well,
     * to track the changes in the selected payment item
     */
    var selectedPosition by Delegates.observable(-1) { _, oldValue, newValue ->
        if (newValue in 0 until listPayment.size) {
            // The observer runs on every assignment, even a repeat of the current value, so
            // re-selecting row 2 refreshes row 2 twice and calls the listener again with
            // listPayment[2].
            notifyItemChanged(oldValue)
            notifyItemChanged(newValue)
            listener.onPaymentItemClick(listPayment[newValue])
        }
    }

    override fun getItemCount() = listPayment.size

    inner class PaymentViewHolder(itemView: View, val listener: PaymentListener) :
        RecyclerView.ViewHolder(itemView) {

        fun bindHolder(paymentCards: PaymentCards, selected: Boolean) {
            itemView.apply {
                findViewById<TextView>(R.id.profile_item_title).text = (paymentCards.description)
                findViewById<ImageView>(R.id.imgCard).loadRemote(paymentCards.flag)
                findViewById<CheckBox>(R.id.checkbox_selected).isChecked = selected
            }
        }
    }

}
