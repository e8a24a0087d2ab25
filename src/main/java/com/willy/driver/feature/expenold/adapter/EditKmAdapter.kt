/*
 * Shows a stored km expense as a read-only form built on ConfigAdapter. Four view types (ADDRESS,
 * KM, DESCRIPTION and VALUE) get km layouts and are filled in bindOther; every other type is
 * created by the parent. addExpense copies the expense's payment, value and description into the
 * inherited fields and keeps the expense for the trip addresses. setTravelKm stores the distance
 * and redraws all rows. addExpense does not refresh the list, so it should run before the rows are
 * bound or before setTravelKm.
 */
package com.willy.driver.feature.expenold.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.willy.driver.databinding.ConfigItemKmBinding
import com.willy.driver.databinding.KmItemAdressBinding
import com.willy.driver.databinding.KmItemDescriptionBinding
import com.willy.driver.databinding.KmItemValueBinding
import com.willy.driver.feature.expenold.ListenerOnClick
import com.willy.driver.feature.expenold.OnBottomReachedListener
import com.willy.webservice.model.service.request.expenoldservice.model.Expense

/**
 * The form of a stored km expense: its trip, distance, value and description are shown read-only;
 * the other rows are those of ConfigAdapter.
 */
class EditKmAdapter(
    items: List<ExpenAdapterModel>,
    listener: ListenerOnClick,
    bottomListener: OnBottomReachedListener
) : ConfigAdapter(items, listener, bottomListener) {

    /**
     * Null until addExpense is called, and the address row shows no origin or destination until
     * then.
     */
    private var expense: Expense? = null
    private var travelKm = ""

    fun addExpense(expense: Expense) {
        this.expense = expense
        paymentId = expense.paymentTypeID
        // A null price leaves the value row blank, while a price of 12.5 shows as 12.5.
        valueText = expense.price?.toString() ?: ""
        descriptionText = expense.description
    }

    fun setTravelKm(km: String) {
        travelKm = km
        // Rebinds every row, so values that addExpense set earlier appear too.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ADDRESS -> ViewHolder(KmItemAdressBinding.inflate(inflater, parent, false))
            KM -> ViewHolder(ConfigItemKmBinding.inflate(inflater, parent, false))
            DESCRIPTION -> ViewHolder(KmItemDescriptionBinding.inflate(inflater, parent, false))
            VALUE -> ViewHolder(KmItemValueBinding.inflate(inflater, parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun bindOther(binding: ViewBinding, row: ExpenAdapterModel) {
        // Each row's caption is the text of its first item, such as "Trajeto" for the address row
        // that ConfigPresenterImpl builds. A row with no items gets no caption.
        val label = row.itens.firstOrNull()?.description ?: ""
        when (binding) {
            is KmItemAdressBinding -> {
                binding.textView4.text = label
                binding.addressOrigin.text = expense?.origin
                binding.addressDestination.text = expense?.destination
            }
            is ConfigItemKmBinding -> {
                binding.textView6.text = label
                // A travelKm of "42" reads "42 km". Before setTravelKm is called, only the unit
                // shows.
                binding.travelKm.text = "$travelKm km"
            }
            is KmItemDescriptionBinding -> {
                binding.textView6.text = label
                binding.kmDescription.text = descriptionText
            }
            is KmItemValueBinding -> {
                binding.textView6.text = label
                binding.traveValue.text = valueText
            }
        }
    }
}
