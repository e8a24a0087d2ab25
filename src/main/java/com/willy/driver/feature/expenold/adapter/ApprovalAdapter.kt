package com.willy.driver.feature.expenold.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.databinding.ApprovalItemBinding
import com.willy.webservice.model.service.request.expenoldservice.model.ReportApprove

/**
 * Rows of the reports awaiting the user's approval: name, description, status and total.
 */
class ApprovalAdapter : RecyclerView.Adapter<ApprovalAdapter.ViewHolder>() {

    private val items = ArrayList<ReportApprove>()
    private var itemClick: ((ReportApprove) -> Unit)? = null

    fun addItens(items: List<ReportApprove>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (ReportApprove) -> Unit) {
        itemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ApprovalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.name.text = item.name
        holder.binding.descriptionExpen.text = item.description
        holder.binding.status.text = statuses[item.status] ?: item.status
        holder.binding.totalExpen.text =
            holder.binding.root.context.getString(R.string.currerncy, "R$", (item.total ?: 0.0).toString())
        // The listener is read at click time: the fragment sets it after adding the items.
        holder.binding.root.setOnClickListener { itemClick?.invoke(item) }
    }

    private val statuses = mapOf(
        "open" to "Aberto", "sent" to "Aguardando aprovação", "approved" to "Aprovado", "refused" to "Reprovado"
    )

    class ViewHolder(val binding: ApprovalItemBinding) : RecyclerView.ViewHolder(binding.root)
}
