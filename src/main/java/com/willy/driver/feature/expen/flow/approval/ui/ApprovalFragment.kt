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
import com.willy.driver.extension.showSnackbarLong
import com.willy.driver.feature.expen.flow.advance.adapter.AdvanceAdapter
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.openFlow
import com.willy.driver.feature.expen.flow.request
import com.willy.driver.feature.expenold.adapter.ApprovalAdapter
import com.willy.webservice.model.service.request.expenoldservice.Expen
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.ReportApprove

/**
 * Aprovação tab: the reports, then the advances, that wait for the user's approval. A row opens
 * its approval flow.
 */
class ApprovalFragment : Fragment(), Expen.Listener, Expen.ListenerApprove {

    private var binding: FragmentApprovalBinding? = null
    private val reports = ApprovalAdapter()
    private var advances = AdvanceAdapter(listOf()) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentApprovalBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.rvApproval.layoutManager = LinearLayoutManager(context)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val binding = binding ?: return
        binding.pbApproval.visibility = View.VISIBLE
        Expen.ExpenImpl(requireContext(), this, this).getExpenApproval()
        api().advancesApproval().request(this, ::onError) {
            advances = AdvanceAdapter(it.result) { advance -> openFlow(R.string.approval_advance, advance) }
            binding.rvApproval.adapter = ConcatAdapter(reports, advances)
        }
    }

    override fun onSuccesApprove(expenResponseListBase: ExpenResponseListBase<ReportApprove>) {
        val binding = binding ?: return
        binding.pbApproval.visibility = View.GONE
        reports.addItens(expenResponseListBase.result)
        reports.setOnItemClick { openFlow(R.string.approval_expense, it) }
        binding.rvApproval.adapter = ConcatAdapter(reports, advances)
    }

    override fun onError(throwable: Throwable) {
        onError(throwable.localizedMessage ?: throwable.toString())
    }

    override fun onError(message: String) {
        val binding = binding ?: return
        binding.pbApproval.visibility = View.GONE
        binding.containerApproval.showSnackbarLong(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
