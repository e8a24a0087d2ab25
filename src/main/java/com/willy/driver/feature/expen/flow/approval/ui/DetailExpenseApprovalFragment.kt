/*
 * Shows one Pending expense taken from its arguments. newInstance stores the expense in the bundle
 * under "expense", and onCreateView reads it back. onCreateView writes the expense type into the
 * flow activity's title and fills the subtitles. A private adapter shows each attachment's url as
 * a 400 by 400 image in a horizontal list. The fragment must run inside a BaseFlowActivity,
 * because it casts its activity to that type to reach the title.
 */
package com.willy.driver.feature.expen.flow.approval.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.databinding.FragmentDetailExpenseApprovalBinding
import com.willy.driver.extension.benefitsFormatValue
import com.willy.driver.extension.loadRemote
import com.willy.driver.feature.km.BaseFlowActivity
import com.willy.webservice.model.service.request.expenoldservice.model.Attachment
import com.willy.webservice.model.service.request.expenoldservice.model.Pending

/**
 * One expense of a report under approval, over the report's list; its type becomes the flow's
 * title until back closes it; its photos are shown below.
 */
class DetailExpenseApprovalFragment : Fragment() {

    companion object {
        /**
         * The Pending goes into the bundle as a Serializable, which onCreateView reads back under
         * the same key.
         */
        fun newInstance(expense: Pending) = DetailExpenseApprovalFragment().apply {
            arguments = bundleOf("expense" to expense)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDetailExpenseApprovalBinding.inflate(inflater, container, false)
        // The key matches newInstance. A fragment created any other way has no arguments, and
        // requireArguments throws.
        val expense = requireArguments().getSerializable("expense") as Pending
        (requireActivity() as BaseFlowActivity).binding.editExpenTitle.text = expense.expenseType
        binding.tvExpenseType.subtitle = expense.expenseType
        // A missing price is shown as 0.0, formatted.
        binding.tvExpenseValue.subtitle = (expense.price ?: 0.0).benefitsFormatValue()
        binding.tvExpenseCurrency.subtitle = expense.currency
        binding.tvDescription.subtitle = expense.description
        binding.tvReport.subtitle = expense.report
        binding.rvImageDetail.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tvCenterCost.subtitle = expense.costCenter.description
        binding.rvImageDetail.adapter = ImageAdapter(expense.attachments)
        return binding.root
    }

    /**
     * Each row's ImageView is built in code, with no layout file.
     */
    private class ImageAdapter(val attachments: List<Attachment>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                // Each image row measures 400 by 400 pixels.
                layoutParams = RecyclerView.LayoutParams(400, 400)
            }) {}

        /**
         * loadRemote loads the attachment's url into the ImageView, which may be a recycled one.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ImageView).loadRemote(attachments[position].url)
        }

        override fun getItemCount() = attachments.size
    }
}
