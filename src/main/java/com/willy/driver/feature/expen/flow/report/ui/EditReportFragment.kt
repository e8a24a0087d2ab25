/*
 * Shows a single report taken from the flow model. Its expenses are fetched from the server, and
 * showReport fills the list and the three totals. Sending the report for approval closes the flow.
 * showReport takes the views it fills as arguments, so any screen with a list and three text views
 * can reuse it.
 */
package com.willy.driver.feature.expen.flow.report.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.databinding.FragmentEditreportBinding
import com.willy.driver.extension.benefitsFormatValue
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.finishFlow
import com.willy.driver.feature.expen.flow.flowModel
import com.willy.driver.feature.expenold.adapter.ExpenPendingAdapter
import com.willy.driver.feature.expenold.enqueueOn
import com.willy.webservice.model.service.request.expenoldservice.model.Pending
import com.willy.webservice.model.service.request.expenoldservice.model.Report

/** One of the user's reports with its expenses and totals; the button sends it for approval. */
class EditReportFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEditreportBinding.inflate(inflater, container, false)
        // The flow must have been opened with a Report as its item; the advance comes from that
        // object, while the expenses come from the server.
        val report = flowModel?.item as Report
        binding.pbEditReport.visibility = View.VISIBLE
        api().reportExpenses(report.reportID).enqueueOn(binding.root, binding.pbEditReport) {
            // Taps on these rows do nothing on this screen, hence the empty handler.
            showReport(
                report.advance, it.result, binding.rvReportDetail, binding.valorAdiantamento, binding.totalGasto,
                binding.saldo
            ) {}
        }
        binding.btSendApproveReport.setOnClickListener {
            binding.pbEditReport.visibility = View.VISIBLE
            api().reportSend(report.reportID).enqueueOn(binding.root, binding.pbEditReport) {
                finishFlow("Relatório enviado para aprovação")
            }
        }
        return binding.root
    }
}

/**
 * Lists a report's expenses and shows its totals: the advances, what was spent and the balance
 * (advances less spent).
 */
fun showReport(
    advance: Double, expenses: List<Pending>, list: RecyclerView, advanceView: TextView, totalView: TextView,
    balanceView: TextView, onExpenseClick: (Pending) -> Unit
) {
    // Expenses without a price count as zero. Example: an advance of 500.0 and prices 120.5, null
    // and 79.5 give a total of 200.0 and a balance of 300.0; a negative balance means more was
    // spent than advanced.
    val total = expenses.sumOf { it.price ?: 0.0 }
    val context = list.context
    advanceView.text = context.getString(R.string.currerncy, "R$", advance.benefitsFormatValue())
    totalView.text = context.getString(R.string.currerncy, "R$", total.benefitsFormatValue())
    balanceView.text = context.getString(R.string.currerncy, "R$", (advance - total).benefitsFormatValue())
    list.layoutManager = LinearLayoutManager(context)
    list.adapter = ExpenPendingAdapter().apply {
        addItens(expenses)
        setOnItemClick(onExpenseClick)
    }
}
