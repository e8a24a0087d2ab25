package com.willy.driver.feature.expen.flow.approval.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.willy.driver.databinding.FragmentApprovalexpenseBinding
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.flowModel
import com.willy.driver.feature.expen.flow.report.ui.showReport
import com.willy.driver.feature.expenold.enqueueOn
import com.willy.webservice.model.service.request.expenoldservice.model.ReportApprove

/**
 * A report awaiting the user's approval, with its expenses and totals. A tapped expense opens its
 * detail over the list (back returns); the report is approved, or rejected with a justification.
 */
class ApprovalExpenseFragment : Fragment() {

    private var binding: FragmentApprovalexpenseBinding? = null
    private val report get() = flowModel?.item as ReportApprove

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentApprovalexpenseBinding.inflate(inflater, container, false)
        this.binding = binding
        setUpDecision(binding.btApprove, binding.btReject, binding.root,
            { api().reportApprove(report.reportID) }, { api().reportRefuse(report.reportID, it) })
        return binding.root
    }

    // BaseFlowActivity calls this again when the detail is closed, which reloads the list.
    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        binding.pbApproveReportDetail.visibility = View.VISIBLE
        api().reportExpenses(report.reportID).enqueueOn(binding.root, binding.pbApproveReportDetail) {
            showReport(
                report.advance, it.result, binding.rvApproveReportDetail, binding.valorAdiantamentoApproval,
                binding.totalGastoApproval, binding.saldoApproval
            ) { expense ->
                parentFragmentManager.beginTransaction()
                    .add(id, DetailExpenseApprovalFragment.newInstance(expense))
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
