/*
 * Builds the report-creation screen, where the send button checks the typed description and posts
 * it as a new report. On success the flow is closed with a confirmation message; on a server
 * refusal or a failure enqueueOn shows the reason and the screen stays open for another try.
 */
package com.willy.driver.feature.expen.flow.report.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.willy.driver.databinding.FragmentCreatereportBinding
import com.willy.driver.extension.showSnackbarLong
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.finishFlow
import com.willy.driver.feature.expenold.enqueueOn
import com.willy.webservice.model.service.request.expenoldservice.model.ReportCreate

/** Creates a report from its description; an empty description is refused. */
class CreateReportFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCreatereportBinding.inflate(inflater, container, false)
        binding.btSendReport.setOnClickListener {
            val description = binding.etReportDescription.textString()
            // The snackbar is the only feedback here, and no request is made until the text is
            // filled in.
            if (description.isEmpty()) {
                binding.root.showSnackbarLong("Você precisa inserir uma descrição!")
            } else {
                api().reportAdd(ReportCreate(description)).enqueueOn(binding.root) {
                    finishFlow("Relatório incluído com Sucesso")
                }
            }
        }
        return binding.root
    }
}
