/*
 * Binds Places autocomplete predictions to Android's built-in two-line list rows, with the primary
 * text on the first line and the secondary text on the second. The list is fixed at construction,
 * and a tap on a row passes the bound prediction straight to the callback.
 */
package com.willy.driver.feature.kmold.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction

/**
 * The places a search found: name and address; a tap hands the place to onClick.
 */
class WexpPlaceAdapter(
    private val items: List<AutocompletePrediction>,
    private val onClick: (AutocompletePrediction) -> Unit
) : RecyclerView.Adapter<WexpPlaceAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val primary: TextView = view.findViewById(android.R.id.text1)
        val secondary: TextView = view.findViewById(android.R.id.text2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Null means no style spans are applied to the matched text, so the row shows plain text.
        holder.primary.text = item.getPrimaryText(null)
        holder.secondary.text = item.getSecondaryText(null)
        // The listener captures the item, not the position, and each bind replaces the recycled
        // holder's listener.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}
