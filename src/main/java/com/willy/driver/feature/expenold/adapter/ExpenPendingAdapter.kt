/*
 * Binds each Pending into an expense row, formatting its date and building the price text from a
 * currency symbol and the amount. Long presses go to the listener given to setOnItemLongClick, and
 * taps go to ItemsAdapter's click listener.
 */
package com.willy.driver.feature.expenold.adapter

import com.willy.driver.R
import com.willy.driver.databinding.ExpenseItemBinding
import com.willy.driver.extension.formatToViewDateDefaults
import com.willy.driver.extension.toDate
import com.willy.driver.utils.CurrencyHelper
import com.willy.webservice.model.service.request.expenoldservice.model.Pending

/**
 * Rows of pending expenses: type, description, date and price with the currency symbol; a long
 * press reaches the long-click listener.
 */
class ExpenPendingAdapter : ItemsAdapter<Pending, ExpenseItemBinding>(ExpenseItemBinding::inflate) {

    private var itemLongClick: ((Pending) -> Unit)? = null

    fun setOnItemLongClick(listener: (Pending) -> Unit) {
        itemLongClick = listener
    }

    override fun bind(binding: ExpenseItemBinding, item: Pending) {
        binding.name.text = item.expenseType
        binding.descriptionExpen.text = item.description
        binding.data.text = item.date.toDate().formatToViewDateDefaults()
        // An empty currency code falls back to R$. Any other code is mapped to its symbol by
        // CurrencyHelper.
        binding.totalExpen.text = binding.root.context.getString(
            R.string.currerncy,
            if (item.currency.isEmpty()) "R$" else CurrencyHelper().symbol(item.currency),
            item.price.toString()
        )
        binding.root.setOnLongClickListener {
            itemLongClick?.invoke(item)
            // Returns true, which consumes the long press, only when a listener is set. The
            // listener is read at press time, so one set after binding still applies.
            itemLongClick != null
        }
    }
}
