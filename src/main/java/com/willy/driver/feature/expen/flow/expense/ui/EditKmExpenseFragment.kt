/*
 * Reuses ExpenseFormFragment's shared form for the choices that can change, and only displays the
 * trip. It extends onExpense so that, after the base class stores the fetched Expense, the trip
 * fields are filled from that Expense. save reuses the stored date, price and description, so
 * those values go back unchanged.
 */
package com.willy.driver.feature.expen.flow.expense.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.willy.driver.R
import com.willy.driver.databinding.FragmentEditkmexpenseBinding
import com.willy.driver.extension.benefitsFormatValue
import com.willy.driver.utils.CurrencyHelper
import com.willy.webservice.model.service.request.expenoldservice.model.Expense
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase

/**
 * Edits a km expense: the trip (origin, destination, distance, value) is shown as recorded; the
 * report, cost center, currency, payment and custom fields can be changed.
 */
class EditKmExpenseFragment : ExpenseFormFragment() {

    private var binding: FragmentEditkmexpenseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEditkmexpenseBinding.inflate(inflater, container, false)
        this.binding = binding
        setUpForm(
            binding.root, binding.pbView, binding.tbCostCenter, binding.tbCurrency, binding.tbPaymentForm,
            binding.tbReport, binding.rvCustomFields
        )
        binding.btSendExpense.setOnClickListener {
            // Until the stored expense arrives, expense is null and the tap does nothing; a
            // missing price is sent as 0.0.
            expense?.let { save(it.date, it.price ?: 0.0, it.description) }
        }
        return binding.root
    }

    override fun onExpense(response: ResponseBase<Expense>) {
        // The base call must run first, because it stores expense and the ids that save needs.
        super.onExpense(response)
        // The view may already be gone when the answer arrives.
        val binding = binding ?: return
        val expense = response.result
        binding.origAddress.text = expense.origin
        binding.destAddress.text = expense.destination
        // A missing distance is shown as 0.0 km.
        binding.kmDescription.text = "${expense.distance ?: 0.0} km"
        // The symbol comes from the pending item's currency, while the value comes from the stored
        // expense's price.
        binding.minKmDescription.text = getString(
            R.string.currerncy, CurrencyHelper().symbol(pending?.currency), (expense.price ?: 0.0).benefitsFormatValue()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
