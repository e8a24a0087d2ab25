/*
 * Keeps one chosen CustomFieldItem per field in selected, at the same index as in fields. A tap
 * reports the field's position to the caller. The caller then stores the pick with select, which
 * redraws that row only.
 */
package com.willy.driver.feature.expen.flow.expense.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.customview.TextViewButtonSubtitle
import com.willy.webservice.model.service.request.profile.CustomField
import com.willy.webservice.model.service.request.profile.CustomFieldItem

/**
 * One picker a custom field of the profile (1 project, 2 reason), showing the item chosen for it.
 */
class CustomFieldAdapter(val fields: List<CustomField>, private val onFieldClick: (Int) -> Unit) :
    RecyclerView.Adapter<CustomFieldAdapter.ViewHolder>() {

    /**
     * Same size and order as fields; an entry is null until something is chosen for it.
     */
    val selected = arrayOfNulls<CustomFieldItem>(fields.size)

    fun select(position: Int, item: CustomFieldItem) {
        selected[position] = item
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        TextViewButtonSubtitle(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any typeID other than 1 is labelled Motivo.
        holder.view.title = if (fields[position].typeID == 1) "Projeto" else "Motivo"
        // A field with no choice shows the select_item string.
        holder.view.subtitle = selected[position]?.text ?: holder.view.context.getString(R.string.select_item)
        // bindingAdapterPosition is read when the tap happens, so the position stays correct if
        // rows move after binding.
        holder.view.setOnClickListener { onFieldClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = fields.size

    class ViewHolder(val view: TextViewButtonSubtitle) : RecyclerView.ViewHolder(view)
}
