package com.willy.driver.feature.expenold.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.databinding.ExpenseItemBinding
import com.willy.driver.extension.formatToViewDateDefaults
import com.willy.driver.extension.toDate
import com.willy.driver.utils.CurrencyHelper
import com.willy.webservice.model.service.request.expenoldservice.model.Pending

/**
 * Rows of pending expenses: type, description, date and price with the currency symbol.
 */
class ExpenPendingAdapter : RecyclerView.Adapter<ExpenPendingAdapter.ViewHolder>() {

    private val items = ArrayList<Pending>()
    private var itemClick: ((Pending) -> Unit)? = null
    private var itemLongClick: ((Pending) -> Unit)? = null

    fun addItens(items: List<Pending>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (Pending) -> Unit) {
        itemClick = listener
    }

    fun setOnItemLongClick(listener: (Pending) -> Unit) {
        itemLongClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ExpenseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.binding.root.context
        holder.binding.name.text = item.expenseType
        holder.binding.descriptionExpen.text = item.description
        holder.binding.data.text = item.date.toDate().formatToViewDateDefaults()
        holder.binding.totalExpen.text = context.getString(
            R.string.currerncy,
            if (item.currency.isEmpty()) "R$" else CurrencyHelper().symbol(item.currency),
            item.price.toString()
        )
        holder.binding.root.setOnClickListener { itemClick?.invoke(item) }
        holder.binding.root.setOnLongClickListener {
            itemLongClick?.invoke(item)
            itemLongClick != null
        }
    }

    class ViewHolder(val binding: ExpenseItemBinding) : RecyclerView.ViewHolder(binding.root)
}
