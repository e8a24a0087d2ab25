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
import com.willy.driver.extension.showSnackbarLong
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.finishFlow
import com.willy.driver.feature.expen.flow.flowModel
import com.willy.driver.feature.expen.flow.request
import com.willy.driver.feature.expenold.adapter.ExpenPendingAdapter
import com.willy.webservice.model.service.request.expenoldservice.model.Pending
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ReportDetail

/** A report with its expenses and totals; the button sends it for approval. */
class EditReportFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEditreportBinding.inflate(inflater, container, false)
        val report = flowModel?.item as Report
        binding.pbEditReport.visibility = View.VISIBLE
        api().reportDetail(report.reportID).request(this, {
            binding.pbEditReport.visibility = View.GONE
            binding.root.showSnackbarLong(it)
        }) {
            binding.pbEditReport.visibility = View.GONE
            it.result.showIn(binding.rvReportDetail, binding.valorAdiantamento, binding.totalGasto, binding.saldo) {}
        }
        binding.btSendApproveReport.setOnClickListener {
            binding.btSendApproveReport.isEnabled = false
            api().reportSend(report.reportID).request(this, {
                binding.btSendApproveReport.isEnabled = true
                binding.root.showSnackbarLong(it)
            }) { finishFlow("Relatório enviado para aprovação") }
        }
        return binding.root
    }
}

/**
 * Lists the report's expenses and shows its totals: the advances, what was spent and the balance
 * (advances less spent).
 */
fun ReportDetail.showIn(
    list: RecyclerView, advanceView: TextView, totalView: TextView, balanceView: TextView,
    onExpenseClick: (Pending) -> Unit
) {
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
