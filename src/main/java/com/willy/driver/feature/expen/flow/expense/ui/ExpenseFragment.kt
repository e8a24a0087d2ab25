package com.willy.driver.feature.expen.flow.expense.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.willy.driver.R
import com.willy.driver.databinding.FragmentExpenseBinding
import com.willy.driver.extension.showSnackbarLong
import com.willy.driver.feature.expen.flow.openFlow
import com.willy.driver.feature.expenold.adapter.ExpenPendingAdapter
import com.willy.webservice.model.service.request.expenoldservice.Expen
import com.willy.webservice.model.service.request.expenoldservice.model.PendingResponse

/**
 * Despesa tab: the user's pending expenses. The button adds one; a row opens its edit flow, the km
 * one for an expense that did not come from this form (providerID other than "1").
 */
class ExpenseFragment : Fragment(), Expen.Listener, Expen.ListenerPending {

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
        binding?.pbExpense?.visibility = View.VISIBLE
        Expen.ExpenImpl(requireContext(), this, this).getExpenPending()
    }

    override fun onSuccesPending(pendingResponse: PendingResponse) {
        val binding = binding ?: return
        binding.pbExpense.visibility = View.GONE
        expenses.addItens(pendingResponse.result)
    }

    override fun onError(throwable: Throwable) {
        onError(throwable.localizedMessage ?: throwable.toString())
    }

    override fun onError(message: String) {
        val binding = binding ?: return
        binding.pbExpense.visibility = View.GONE
        binding.containerExpense.showSnackbarLong(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
