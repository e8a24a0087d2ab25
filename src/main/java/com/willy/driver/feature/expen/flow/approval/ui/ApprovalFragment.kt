/*
 * Shows two lists in one RecyclerView through a ConcatAdapter. Each onResume sends two requests to
 * the API, one for reports and one for advances. Each answer fills only its own adapter, so the
 * requests can finish in either order. Tapping a row opens the matching approval flow with that
 * row's item.
 */
package com.willy.driver.feature.expen.flow.approval.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.willy.driver.R
import com.willy.driver.databinding.FragmentApprovalBinding
import com.willy.driver.feature.expen.flow.advance.adapter.AdvanceAdapter
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.openFlow
import com.willy.driver.feature.expenold.adapter.ApprovalAdapter
import com.willy.driver.feature.expenold.enqueueOn

/**
 * Aprovação tab: the reports, then the advances, that wait for the user's approval. A row opens
 * its approval flow.
 */
class ApprovalFragment : Fragment() {

    private var binding: FragmentApprovalBinding? = null
    /**
     * Created with the fragment and kept across views; a tap opens the approval_expense flow with
     * the tapped report.
     */
    private val reports = ApprovalAdapter().apply { setOnItemClick { openFlow(R.string.approval_expense, it) } }
    /**
     * A tapped advance opens the approval_advance flow with that advance as the flow's item.
     */
    private val advances = AdvanceAdapter().apply { setOnItemClick { openFlow(R.string.approval_advance, it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentApprovalBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.rvApproval.layoutManager = LinearLayoutManager(context)
        // Reports appear above advances because of the order passed to ConcatAdapter.
        binding.rvApproval.adapter = ConcatAdapter(reports, advances)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        binding.pbApproval.visibility = View.VISIBLE
        // Both requests start at once and share the same container and spinner.
        api().expenPendingApproval().enqueueOn(binding.containerApproval, binding.pbApproval) { reports.addItens(it.result) }
        api().advancesApproval().enqueueOn(binding.containerApproval, binding.pbApproval) { advances.addItens(it.result) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
