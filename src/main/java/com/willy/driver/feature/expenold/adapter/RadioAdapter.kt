/*
 * Shows ItemAdaper descriptions as single-choice radio rows and passes each tap to an ItemSelected
 * listener. mSelectedItem holds the tapped position and starts at -1, so no row is tapped at
 * first. Until the first tap, edition also lets items whose isChecked is true appear checked. A
 * tap on a row or on its radio button sets both fields, calls the listener and rebinds every row.
 */
package com.willy.driver.feature.expenold.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.willy.driver.R

class RadioAdapter(
    val items: List<ItemAdaper>,
    val listener: ItemSelected
) : RecyclerView.Adapter<RadioAdapter.ViewHolder>() {


    private var mSelectedItem = -1
    // While true, items flagged as checked are shown checked; cleared on the first user selection
    private var edition = true
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Set on every bind because holders are recycled; otherwise a reused row would keep the
        // checked state of the item it showed before.
        viewHolder.mRadio.isChecked = (position == mSelectedItem)
        viewHolder.mText.text = items[position].description
        if (items[position].isChecked && edition){
            viewHolder.mRadio.isChecked = true
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_radio_item, viewGroup, false)
        return ViewHolder(view)
    }


    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var mText: TextView = view.findViewById(R.id.name)
        var mRadio: RadioButton = view.findViewById(R.id.radio)

        init {
            itemView.setOnClickListener {
                edition = false
                mSelectedItem = adapterPosition
                listener.selected(items[adapterPosition])
                // The whole range is rebound, not only the old and new rows, so rows shown checked
                // through isChecked are cleared once edition is false.
                notifyItemRangeChanged(0, items.size)

            }
            mRadio.setOnClickListener {
                edition = false
                mSelectedItem = adapterPosition
                listener.selected(items[adapterPosition])
                notifyItemRangeChanged(0, items.size)

            }
        }
    }

    interface ItemSelected{
        fun selected(itemSelected: ItemAdaper)
    }
}
