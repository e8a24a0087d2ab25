package com.willy.driver.feature.expen.flow.advance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.databinding.AdvanceItemBinding
import com.willy.driver.extension.benefitsFormatValue
import com.willy.driver.utils.CurrencyHelper
import com.willy.webservice.model.service.request.expenoldservice.model.Advance

/** Rows of advances: name, who asked, status and value. */
class AdvanceAdapter(private val onItemClick: (Advance) -> Unit) : RecyclerView.Adapter<AdvanceAdapter.ViewHolder>() {

    private val items = ArrayList<Advance>()

    fun addItens(items: List<Advance>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdvanceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val advance = items[position]
        with(holder.binding) {
            name.text = advance.name
            descriptionExpen.text = advance.userName
            status.text = advance.status
            totalExpen.text = root.context.getString(
                R.string.currerncy, CurrencyHelper().symbol(advance.currency), advance.value.benefitsFormatValue()
            )
            root.setOnClickListener { onItemClick(advance) }
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: AdvanceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
