/*
 * Fills read-only fields from the Advance carried in the flow model. It then gives setUpDecision
 * the approve and refuse calls for that advance's advanceID, so the decision buttons post to the
 * API and end the flow.
 */
package com.willy.driver.feature.expen.flow.approval.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.willy.driver.databinding.FragmentEditapprovalBinding
import com.willy.driver.extension.benefitsFormatValue
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.flowModel
import com.willy.webservice.model.service.request.expenoldservice.model.Advance

/** An advance awaiting the user's approval, shown read-only; approved, or rejected with a justification. */
class ApprovalAdvanceFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEditapprovalBinding.inflate(inflater, container, false)
        // The cast throws if the flow model is missing or its item is not an Advance.
        val advance = flowModel?.item as Advance
        binding.etName.setText(advance.name)
        binding.etValue.setText(advance.value.benefitsFormatValue())
        binding.etCurrency.setText(advance.currency)
        // Disabling each field's editText stops the user from changing the values shown.
        listOf(binding.etName, binding.etValue, binding.etCurrency).forEach { it.editText.isEnabled = false }
        setUpDecision(binding.btApprove, binding.btReject, binding.root,
            { api().advanceApprove(advance.advanceID) }, { api().advanceRefuse(advance.advanceID, it) })
        return binding.root
    }
}
