/*
 * Feeds a RecyclerView from a list of ViewType items. Each item's layoutId serves both as its view
 * type and as the layout that onCreateViewHolder inflates. setList replaces the whole list and
 * redraws every row. onBindViewHolder fills the card views only when the item's data is a
 * CardPersonal, and hands clicks on the radio button and on the whole row to the optional
 * listener, together with the holder's position at the time of the click.
 */
package com.willy.driver.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.feature.payment.CardPersonal
import com.willy.driver.feature.payment.CardPersonalViewType
import com.willy.driver.feature.payment.PaymentViewModel

/**
 * Rows of several layouts, each from its ViewType's layoutId. A card row (item_card) shows its
 * CardPersonal and reports its choice to the listener; other rows show their layout as it is.
 */
class ViewTypeAdapter<T : ViewType<*>>(
    private val onItemClickListener: PaymentViewModel.OnSingleChoiceClickListener<CardPersonal>? = null
) : RecyclerView.Adapter<ViewTypeAdapter.ViewHolder>() {

    private val items = mutableListOf<T>()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun setList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The layout id doubles as the view type, so onCreateViewHolder receives a layout resource it
     * can inflate directly; items with the same layoutId share recycled holders.
     */
    override fun getItemViewType(position: Int) = items[position].layoutId()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        (item.data() as? CardPersonal)?.let { card ->
            CardPersonalViewType.loadImage(holder.itemView.findViewById<ImageView>(R.id.flag), card.flag.orEmpty())
            holder.itemView.findViewById<TextView>(R.id.status).text = card.status
            with(holder.itemView.findViewById<RadioButton>(R.id.lastNumber)) {
                text = card.lastNumber
                isChecked = card.checked
                // adapterPosition is read when the click happens, not when the row is bound, so a
                // row that has moved since binding reports where it is now.
                setOnClickListener { onItemClickListener?.onSingleChoiceOptionClicked(holder.adapterPosition, card) }
            }
        }
        holder.itemView.setOnClickListener {
            // A row whose item turns off interaction still gets a click listener, but its clicks
            // are dropped here.
            if (item.isUserInteractionEnabled()) onItemClickListener?.onItemClicked(holder.adapterPosition)
        }
    }
}
