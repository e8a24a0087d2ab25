/*
 * Lists pending expense reports, which the hosting ExpenOldActivity fetches and delivers through
 * onRequestReportListener. onResume registers the fragment again each time and keeps the shimmer
 * showing until the first delivery has built an adapter. It also wires the button that opens
 * ReportActivity and asks for a reload once a report has been opened. fillAdapter replaces the
 * adapter on every delivery and opens ReportExpenseActivity for a tapped report. Returning from
 * ReportActivity with request code 0 also triggers loadReport.
 */
package com.willy.driver.feature.expenold.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.willy.driver.R
import com.willy.driver.feature.expenold.ExpenOldActivity
import com.willy.driver.feature.expenold.ReportActivity
import com.willy.driver.feature.expenold.ReportExpenseActivity
import com.willy.driver.feature.expenold.adapter.ReportPendingAdapter
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.Report

class ReportOldFragment : Fragment(),
    ExpenOldActivity.OnRequestReportListener {


    override fun onRequestReportListener(report: ExpenResponseListBase<Report>) {
        fillAdapter(report)
    }

    /**
     * Called on every resume; setting the listener again replaces the earlier one, so a single
     * click still starts one activity.
     */
    private fun openNewReport() {
        requireView().findViewById<FloatingActionButton>(R.id.openReport).setOnClickListener {
            // Request code 0 is the value onActivityResult matches to reload the list.
            startActivityForResult(Intent(context, ReportActivity::class.java), 0)
        }
    }


    private lateinit var adapter: ReportPendingAdapter
    // Set when a report is opened so the list is reloaded on return
    private var updateReport: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.report_fragment, container, false)
    }

    private fun fillAdapter(report: ExpenResponseListBase<Report>) {

        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).stopShimmer()
        val manager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.listExpen).layoutManager = manager
        val decoration =
            DividerItemDecoration(
                requireView().findViewById<RecyclerView>(R.id.listExpen).context,
                manager.orientation
            )
        // One divider, however often the reports are delivered.
        if (requireView().findViewById<RecyclerView>(R.id.listExpen).itemDecorationCount == 0)
            requireView().findViewById<RecyclerView>(R.id.listExpen).addItemDecoration(decoration)
        // A fresh adapter for each delivery, so reports from an earlier delivery are not kept
        // alongside the new ones.
        adapter = ReportPendingAdapter()
        requireView().findViewById<RecyclerView>(R.id.listExpen).visibility = View.VISIBLE

        val hasResults = report.result.isNotEmpty()
        // The adapter is filled only when there are results; it is attached either way, so an empty
        // result empties the list.
        if (hasResults) {
            adapter.addItens(report.result)
        }
        requireView().findViewById<RecyclerView>(R.id.listExpen).adapter = adapter
        adapter.setOnItemClick {
            // Flagged before leaving so the next onResume fetches the list again.
            updateReport = true
            val intent = Intent(context, ReportExpenseActivity::class.java)
            intent.putExtra("reportSelected", it.reportID)
            intent.putExtra("reportSelectedName", it.name)
            startActivity(intent)
        }


    }

    override fun onResume() {
        super.onResume()
        (activity as ExpenOldActivity).setOnRequestReportListener(this)

        // The adapter exists only after a delivery, so the shimmer is shown only until the first
        // list arrives; later resumes keep the list already on screen.
        if (!::adapter.isInitialized) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).visibility =
                View.VISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).startShimmer()
        }

        openNewReport()
        // updateReport is only ever set to true here, so once any report has been opened, every
        // later resume reloads.
        if (updateReport) {
            (activity as ExpenOldActivity).loadReport()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode is not checked, so a cancelled ReportActivity also causes a reload.
        if (requestCode == 0) {
            (activity as ExpenOldActivity).loadReport()
        }

    }
}
