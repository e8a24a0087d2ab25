/*
 * Fills a row of the approval item layout with a report's name and description.
 */
package com.willy.driver.feature.expenold.adapter

import android.view.View
import com.willy.driver.databinding.ApprovalItemBinding
import com.willy.webservice.model.service.request.expenoldservice.model.Report

/**
 * Rows of the user's reports: name and description.
 */
class ReportPendingAdapter : ItemsAdapter<Report, ApprovalItemBinding>(ApprovalItemBinding::inflate) {

    override fun bind(binding: ApprovalItemBinding, item: Report) {
        binding.name.text = item.name
        binding.descriptionExpen.text = item.description
        // The shared layout's status and total views are hidden, because a Report fills neither.
        binding.status.visibility = View.GONE
        binding.totalExpen.visibility = View.GONE
    }
}
