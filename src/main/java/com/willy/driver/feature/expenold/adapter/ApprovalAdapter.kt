/*
 * Binds report-approval rows through the shared ItemsAdapter base and turns the server's status
 * codes into Portuguese labels.
 */
package com.willy.driver.feature.expenold.adapter

import com.willy.driver.R
import com.willy.driver.databinding.ApprovalItemBinding
import com.willy.webservice.model.service.request.expenoldservice.model.ReportApprove

/**
 * Rows of the reports awaiting the user's approval: name, description, status and total.
 */
class ApprovalAdapter : ItemsAdapter<ReportApprove, ApprovalItemBinding>(ApprovalItemBinding::inflate) {

    private val statuses = mapOf(
        "open" to "Aberto", "sent" to "Aguardando aprovação", "approved" to "Aprovado", "refused" to "Reprovado"
    )

    override fun bind(binding: ApprovalItemBinding, item: ReportApprove) {
        binding.name.text = item.name
        binding.descriptionExpen.text = item.description
        // A status missing from the map is shown as sent: "closed" stays "closed".
        binding.status.text = statuses[item.status] ?: item.status
        // The total is printed with toString, so 1234.5 shows as 1234.5, and a null total shows
        // 0.0.
        binding.totalExpen.text = binding.root.context.getString(R.string.currerncy, "R$", (item.total ?: 0.0).toString())
    }
}
