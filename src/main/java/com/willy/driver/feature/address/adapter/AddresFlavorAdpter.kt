package com.willy.driver.feature.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.webservice.model.service.request.ride.RideAdresse
import kotlinx.android.synthetic.main.item_address_flavor.view.*

/**
 * The favourite addresses: the name the user gave each one and its address. A tap is told to the
 * listener.
 */
class AddresFlavorAdpter(val listener: ItemSelectd) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Private, so that no setter clashes with setItems on the JVM.
    private var items: List<RideAdresse> = emptyList()

    interface ItemSelectd {
        fun selected(itemSelectd: RideAdresse)
    }

    fun setItems(items: List<RideAdresse>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolderFlavor(LayoutInflater.from(parent.context).inflate(R.layout.item_address_flavor, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderFlavor).bind(items[position])
    }

    inner class ViewHolderFlavor(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(data: RideAdresse) {
            view.nameAddres.text = data.nameFlavor
            view.addressResult.text = data.name
        }

        init {
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) listener.selected(items[adapterPosition]) }
        }
    }
}
