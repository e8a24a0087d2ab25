/*
 * Shows the user's reports in a list that is refilled from the server each time the fragment
 * resumes, so a report created or sent in a flow appears on return. The binding lives only between
 * onCreateView and onDestroyView, and onResume skips loading when no view exists. Tapping a row
 * opens the edit-report flow with that row's item.
 */
package com.willy.driver.feature.expen.flow.report.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.willy.driver.R
import com.willy.driver.databinding.FragmentReportBinding
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.openFlow
import com.willy.driver.feature.expenold.adapter.ReportPendingAdapter
import com.willy.driver.feature.expenold.enqueueOn

/**
 * Relatório tab: the user's reports (the first page). The button creates one; a row opens it with
 * its expenses.
 */
class ReportFragment : Fragment() {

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
        val binding = binding ?: return
        binding.pbReport.visibility = View.VISIBLE
        // Only page 1 is requested. The progress bar is shown here and hidden by enqueueOn
        // whatever the outcome.
        api().expenReport(1).enqueueOn(binding.containerReport, binding.pbReport) { reports.addItens(it.result) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
