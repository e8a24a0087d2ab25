/*
 * Shows a list of flights as checkable rows with a name, a destination and a price. Tapping a row
 * toggles its check, records the row's position in a shared set, and calls onChecked or
 * onUnchecked with that flight. Binding reads the same set, so each row shows the right check
 * state after scrolling recycles its view.
 */
package com.willy.driver.feature.voom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R

class FlightsAdapter(val items: List<FlightItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    var onItemClick : ((FlightItem) -> Unit)? = null
    /**
     * These are called with the flight at the tapped position, after the toggle, so the callback
     * matches the new state.
     */
    var onChecked : ((FlightItem) -> Unit)? = null
    var onUnchecked : ((FlightItem) -> Unit)? = null
    /** The positions of the checked flights. */
    private val checked = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.project_item, parent, false)
        return ViewHolderCustom(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ViewHolderCustom).bind(item)
        // A recycled row shows its own flight's check, not the one it showed before.
        holder.projectName.isChecked = position in checked
    }


    inner class ViewHolderCustom(view: View) : RecyclerView.ViewHolder(view) {

        val projectName = view.findViewById<CheckedTextView>(R.id.project_name)
        val priceFligth = view.findViewById<TextView>(R.id.price)

        init {
            // bind sets an identical listener on the same view, so this one is replaced as soon as
            // the row is first bound.
            itemView.findViewById<CheckedTextView>(R.id.project_name).setOnClickListener{
                projectName.toggle()
                // adapterPosition is read at click time, so the set records the row's current
                // position rather than the one it had when bound.
                if (projectName.isChecked) checked.add(adapterPosition) else checked.remove(adapterPosition)
                if (projectName.isChecked)
                    onChecked?.invoke(items[adapterPosition])
                else
                    onUnchecked?.invoke(items[adapterPosition])
            }
        }

        fun bind(data : FlightItem) {
            // The row reads as the name, then " para ", then the destination name, with a trailing
            // space.
            projectName.text = data.name + " para "+ data.nameDestiny+" "
            // The price is formatted to two decimals in the default locale; for example, 12.5
            // becomes "R$ 12.50", or "R$ 12,50" where the decimal separator is a comma.
            priceFligth.text = "R$ ${String.format("%.2f", data.price)}"
            projectName.setOnClickListener{
                projectName.toggle()
                if (projectName.isChecked) checked.add(adapterPosition) else checked.remove(adapterPosition)
                if (projectName.isChecked)
                    onChecked?.invoke(items[adapterPosition])
                else
                    onUnchecked?.invoke(items[adapterPosition])
            }
        }
    }
}
