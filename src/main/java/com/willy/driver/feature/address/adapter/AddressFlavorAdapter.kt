/*
 * RecyclerView adapter that shows each Address's logradouro and nome in an item_address_flavor
 * row. A tap on a row first reports the address to the required ItemSelected listener, then to the
 * optional onItemClick lambda. The list is fixed at construction, so the item count and bound rows
 * always come from that same list.
 */
package com.willy.driver.feature.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.webservice.model.service.request.address.Address
import kotlinx.android.synthetic.main.item_address_flavor.view.*

class AddressFlavorAdapter(val listener: ItemSelected, val items: List<Address>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // Optional extra tap callback; it is invoked after listener.originSelected for the same
    // address.
    var onItemClick: ((Address) -> Unit)? = null


    interface Binder<T> {

        fun bind(data: T)
    }

    interface ItemSelected {
        fun originSelected(address: Address)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate a layout from our XML
        return ViewHolderAddres(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_address_flavor, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ViewHolderAddres instances.
        val current = holder as AddressFlavorAdapter.ViewHolderAddres
        current.bind(items[position])
    }

    inner class ViewHolderAddres(val view: View) : RecyclerView.ViewHolder(view),
        Binder<Address> {

        override fun bind(data: Address) {
            view.addressResult.setText(data.logradouro)
            view.nameAddres.setText(data.nome)
        }

        /**
         * The click listener is attached once per holder. adapterPosition is read at tap time, so
         * a recycled holder reports the item it currently shows.
         */
        init {
            itemView.setOnClickListener {
                listener.originSelected(items[adapterPosition])
                onItemClick?.invoke(items[adapterPosition])
            }
        }
    }
}
