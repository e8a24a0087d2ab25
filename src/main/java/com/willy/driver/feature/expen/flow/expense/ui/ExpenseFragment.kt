package com.willy.driver.feature.expen.flow.expense.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.willy.driver.R
import com.willy.driver.databinding.FragmentExpenseBinding
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.openFlow
import com.willy.driver.feature.expenold.adapter.ExpenPendingAdapter
import com.willy.driver.feature.expenold.enqueueOn

/**
 * Despesa tab: the user's pending expenses. The button adds one; a row opens its edit flow, the km
 * one for an expense that did not come from this form (providerID other than "1").
 */
class ExpenseFragment : Fragment() {

    private var binding: FragmentExpenseBinding? = null
    private val expenses = ExpenPendingAdapter().apply {
        setOnItemClick { openFlow(if (it.providerID == "1") R.string.edit_expense else R.string.edit_km, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentExpenseBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.rvExpense.layoutManager = LinearLayoutManager(context)
        binding.rvExpense.adapter = expenses
        binding.addExpense.setOnClickListener { openFlow(R.string.adicionar_despesa) }
        return binding.root
    }

    // Loads on every resume, so the list is fresh after a flow finishes or the tab comes back.
    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        binding.pbExpense.visibility = View.VISIBLE
        api().expenPending().enqueueOn(binding.containerExpense, binding.pbExpense) { expenses.addItens(it.result) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
