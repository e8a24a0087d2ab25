/*
 * Declares the pair that creates an expense report: the presenter takes a ReportCreate and answers
 * the attached view with the created report, the server's refusal message, or a transport error.
 */
package com.willy.driver.feature.expenold.presenter

import com.willy.driver.base.BaseMVPPresenter
import com.willy.driver.base.BaseMVPView
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ReportCreate
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase

object ReportContract {

    interface ReportView : BaseMVPView {
        fun onSuccesReport(report: ResponseBase<Report>)
        fun onFailed(e: String)
        fun onError(e: Throwable)
    }

    interface ReportPresenter : BaseMVPPresenter<ReportView> {
        fun reportAdd(report: ReportCreate)
    }
}
