package com.willy.driver.feature.expen.flow.report.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.willy.driver.R
import com.willy.driver.databinding.FragmentReportBinding
import com.willy.driver.extension.showSnackbarLong
import com.willy.driver.feature.expen.flow.openFlow
import com.willy.driver.feature.expenold.adapter.ReportPendingAdapter
import com.willy.webservice.model.service.request.expenoldservice.Expen
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.Report

/**
 * Relatório tab: the user's reports. The button creates one; a row opens it with its expenses.
 */
class ReportFragment : Fragment(), Expen.Listener, Expen.ListenerReport {

    private var binding: FragmentReportBinding? = null
    private val reports = ReportPendingAdapter().apply { setOnItemClick { openFlow(R.string.edit_report, it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentReportBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.rvReports.layoutManager = LinearLayoutManager(context)
        binding.rvReports.adapter = reports
        binding.addReports.setOnClickListener { openFlow(R.string.report_create) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding?.pbReport?.visibility = View.VISIBLE
        Expen.ExpenImpl(requireContext(), this, this).getExpenReportg(1)
    }

    override fun onSuccesReport(report: ExpenResponseListBase<Report>) {
        val binding = binding ?: return
        binding.pbReport.visibility = View.GONE
        reports.addItens(report.result)
    }

    override fun onError(throwable: Throwable) {
        onError(throwable.localizedMessage ?: throwable.toString())
    }

    override fun onError(message: String) {
        val binding = binding ?: return
        binding.pbReport.visibility = View.GONE
        binding.containerReport.showSnackbarLong(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
