/*
 * Shows ResultReceipt rows, each with start and end address, a price, a start date and a remote
 * icon, and reports which row was tapped. The owning fragment passes in the list and later calls
 * removeItem on it. onBindViewHolder hands the item at each position to ViewHolderReceipt.bind,
 * and the holder's click listener reads the same items list to find the tapped receipt.
 */
package com.willy.driver.feature.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.extension.formatTo
import com.willy.driver.extension.loadRemote
import com.willy.driver.extension.toDate
import com.willy.webservice.model.service.request.ride.ResultReceipt
import java.text.DecimalFormat

class ReceiptAdapter(
    val listener: ItemSelected,
    var items: ArrayList<ResultReceipt>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional second tap callback, run after listener.itemSelected with the same receipt; while
     * it stays null, only the listener hears taps.
     */
    var onItemClick:((ResultReceipt)->Unit)? = null

    interface ItemSelected {
        fun itemSelected(itemSelecetd: ResultReceipt)
    }

    /**
     * Removes the first entry equal to resultReceipt and redraws every row; when nothing matches,
     * the list stays as it was but the rows are still redrawn.
     */
    fun removeItem(resultReceipt: ResultReceipt) {
        items.remove(resultReceipt)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_receipt,
            parent, false
        )
        return ViewHolderReceipt(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderTransact = holder as ViewHolderReceipt
        val data = items[position]
        holderTransact.bind(data)
    }

    inner class ViewHolderReceipt(val view: View) : RecyclerView.ViewHolder(view), Binder<ResultReceipt> {
        override fun bind(data: ResultReceipt) {

            view.findViewById<TextView>(R.id.origin).text = "De: ${data.startAddress}"

            view.findViewById<TextView>(R.id.open_config).text =
                "Para: ${data.endAddress.toString()}"

            // The price is formatted to two decimals in the default locale, then every dot becomes
            // a comma, so 12.5 gives "R$: 12.50" and then "R$: 12,50".
            view.findViewById<TextView>(R.id.value_receipt).text =
                "R$: ${"%.2f".format(data.price)}".replace(".", ",")
            view.findViewById<TextView>(R.id.data_driver).text =
                data.startDate.toDate().formatTo("dd/MM/yyyy")
            view.findViewById<ImageView>(R.id.icon_service).loadRemote(
                data.image
            , 50, 50)
        }

        fun roundOffDecimal(number: Double): Double? {
            return DecimalFormat("#.00").format(number).toDouble()
        }

        init {
            itemView.setOnClickListener {
                // A row without a position (its data changing) does nothing.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val item: ResultReceipt = items[adapterPosition]
                listener.itemSelected(item)
                onItemClick?.invoke(items[adapterPosition])
            }
        }
    }

    interface Binder<T> {
        fun bind(data : T)
    }
}
