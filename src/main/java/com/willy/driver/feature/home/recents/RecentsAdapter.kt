/*
 * Turns a list of HistoryApi rides into item_recents rows. Each row shows origin, destination,
 * price, date and a remote icon. Every view holder is a ViewHolderReceipt, which binds the item at
 * its position. Each tap first reaches the ItemSelected listener, then the optional onItemClick
 * lambda.
 */
package com.willy.driver.feature.home.recents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.extension.formatTo
import com.willy.driver.extension.loadRemote
import com.willy.driver.extension.toDateUTC
import com.willy.webservice.model.service.request.home.HistoryApi
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class RecentsAdapter(val listener: ItemSelected, var items: List<HistoryApi>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Optional second tap callback that runs after the listener; while it is null, only the
     * listener is told.
     */
    var onItemClick: ((HistoryApi) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_recents, parent, false)

        return ViewHolderReceipt(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ViewHolderReceipt.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolderReceipt).bind(items[position])
    }

    inner class ViewHolderReceipt(val view: View) :
        RecyclerView.ViewHolder(view), Binder<HistoryApi> {

        init {
            itemView.setOnClickListener {
                // The position is read when the row is tapped, not when it was bound, so the item
                // matches the row's current place; a row without one (its data changing) does
                // nothing.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.itemSelected(items[adapterPosition])
                onItemClick?.invoke(items[adapterPosition])
            }
        }

        override fun bind(data: HistoryApi) {

            val origin = view.findViewById<TextView>(R.id.origin)
            origin.text =  "De: "+ data.startAddress

            val openConfig = view.findViewById<TextView>(R.id.open_config)
            openConfig.text =  "Para: "+ data.endAddress

            val valueReceipt = view.findViewById<TextView>(R.id.value_receipt)
            // Two decimals in the default locale, then every '.' becomes ','. For example, 12.5
            // gives "12.50", shown as "R$: 12,50", and 1234.5 gives "R$: 1234,50" with no
            // grouping.
            valueReceipt.text = "R$: ${String.format("%.2f", data.price)}".replace(".",",")

            val dataDriver = view.findViewById<TextView>(R.id.data_driver)
            // startDate goes through toDateUTC, then is shown as day/month/year.
            dataDriver.text = data.startDate.toDateUTC().formatTo(
                "dd/MM/yyyy")

            val icon = view.findViewById<ImageView>(R.id.icon_service)
            icon.loadRemote(data.image, 50, 50)
            }

        /**
         * Rounds with DecimalFormat's default HALF_EVEN mode. For example, 3.14159 gives "3.14"
         * and returns 3.14, and 0.5 gives ".50" and returns 0.5.
         */
        fun roundOffDecimal(number: Double): Double? {
            // Fixed '.' separator so the formatted text can be parsed back as a Double
            val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
            return df.format(number).toDouble()
        }
        }

    interface Binder<T> {
        fun bind(data: T)
    }

    /**
     * Implemented by the host of the list; HistoryPlacesFragment passes itself here.
     */
    interface ItemSelected {

        fun itemSelected(itemSelecetd: HistoryApi)
    }

}
