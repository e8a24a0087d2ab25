/*
 * Lists the addresses a search found in the item_address_flavor layout, with the street in one
 * text and the name in the other. Assigning items replaces the list and redraws every row, and a
 * tap on a row passes that row's Address to the listener.
 */
package com.willy.driver.feature.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.webservice.model.service.request.address.Address
import kotlinx.android.synthetic.main.item_address_flavor.view.*

/**
 * Addresses found by a search: the street and its name. A tap is told to the listener.
 */
class AddressAdapter(val listener: ItemSelectd) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Every assignment notifies the adapter, so the rows follow the list without a separate call.
    var items: List<Address> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface ItemSelectd {
        fun selected(address: Address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderAddress(LayoutInflater.from(parent.context).inflate(R.layout.item_address_flavor, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderAddress).bind(items[position])
    }

    // Declared inner so that the click listener can read the adapter's current items.
    inner class ViewHolderAddress(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(data: Address) {
            view.addressResult.text = data.logradouro
            view.nameAddres.text = data.nome
        }

        init {
            // The position is checked because a row that is being removed reports NO_POSITION
            // (-1), which cannot index the list.
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) listener.selected(items[adapterPosition]) }
        }
    }
}
