/*
 * Shows the reports waiting for approval, which the hosting ExpenOldActivity loads and hands back
 * through onRequestListner. onCreate registers the fragment with the activity. onResume starts the
 * shimmer placeholder and asks for a load when the fragment is visible with nothing cached, and
 * otherwise refills from the cached list. setUserVisibleHint loads each time the page becomes
 * visible while resumed. fillAdapter acts only while userVisibleHint is true: it hides the
 * shimmer, builds a fresh ApprovalAdapter and opens ExpenseApprovalActivity for a tapped report.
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
import com.willy.driver.R
import com.willy.driver.feature.expenold.ExpenOldActivity
import com.willy.driver.feature.expenold.ExpenseApprovalActivity
import com.willy.driver.feature.expenold.adapter.ApprovalAdapter
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.ReportApprove

class ApprovalOldFragment : Fragment(),
    ExpenOldActivity.onRequestApprovalListener {


    override fun onRequestListner(report: ExpenResponseListBase<ReportApprove>) {

        // Cached before filling, so a later onResume can show the list again without asking the
        // activity for another load.
        expenReportApproveList = report.result
        fillAdapter(expenReportApproveList)
    }

    private lateinit var adapter: ApprovalAdapter
    private var expenReportApproveList: List<ReportApprove> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.approval_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment or a non-empty cache goes to fillAdapter, which does nothing while the
        // fragment is hidden, so only the visible page with an empty cache triggers a load.
        if (userVisibleHint && expenReportApproveList.isEmpty()) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).startShimmer()
            loadData()
        } else {
            fillAdapter(expenReportApproveList)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isResumed check keeps requireView from running before the view exists, since the
        // visibility hint can arrive before the view is created.
        if (isVisibleToUser && isResumed) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).startShimmer()
            loadData()
        }
    }


    private fun loadData() {
        (activity as ExpenOldActivity).loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering here, before any view exists, lets results from loadData reach
        // onRequestListner whichever path triggered the load.
        super.onCreate(savedInstanceState)
        (activity as ExpenOldActivity).setOtnRequestAppovalListener(this)
    }

    /**
     * Each call builds a new adapter, so the list shows exactly the given reports; an empty list
     * leaves it attached but empty.
     */
    private fun fillAdapter(report: List<ReportApprove>) {
        if (userVisibleHint) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).visibility =
                View.GONE
            addItemDecoration()
            adapter = ApprovalAdapter()
            requireView().findViewById<RecyclerView>(R.id.listApproval).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.listApproval).visibility = View.VISIBLE
            if (report.isNotEmpty()) {
                adapter.addItens(report)
            }
            adapter.setOnItemClick {
                // Cleared so the list is loaded again on return, without the answered report.
                expenReportApproveList = ArrayList()
                val intent = Intent(context, ExpenseApprovalActivity::class.java)
                intent.putExtra("reportSelected", it.reportID)
                intent.putExtra("reportSelectedName", it.name)
                startActivity(intent)
            }

        }
    }

    private fun addItemDecoration() {
        val manager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.listApproval).layoutManager = manager
        val decoration =
            DividerItemDecoration(
                requireView().findViewById<RecyclerView>(R.id.listApproval).context,
                manager.orientation
            )
        // One divider, however often the list is filled.
        if (requireView().findViewById<RecyclerView>(R.id.listApproval).itemDecorationCount == 0)
            requireView().findViewById<RecyclerView>(R.id.listApproval).addItemDecoration(decoration)
    }
}
