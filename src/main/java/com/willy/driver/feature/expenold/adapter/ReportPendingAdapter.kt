package com.willy.driver.feature.expenold.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.databinding.ApprovalItemBinding
import com.willy.webservice.model.service.request.expenoldservice.model.Report

/**
 * Rows of the user's reports: name and description.
 */
class ReportPendingAdapter : RecyclerView.Adapter<ReportPendingAdapter.ViewHolder>() {

    private val items = ArrayList<Report>()
    private var itemClick: ((Report) -> Unit)? = null

    fun addItens(items: List<Report>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (Report) -> Unit) {
        itemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ApprovalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.name.text = item.name
        holder.binding.descriptionExpen.text = item.description
        holder.binding.status.visibility = View.GONE
        holder.binding.totalExpen.visibility = View.GONE
        // The listener is read at click time: the fragment sets it after adding the items.
        holder.binding.root.setOnClickListener { itemClick?.invoke(item) }
    }

    class ViewHolder(val binding: ApprovalItemBinding) : RecyclerView.ViewHolder(binding.root)
}
