/*
 * Pairs the view that ExpenOldActivity implements with its presenter. The presenter starts the
 * pending, report, approval and delete requests, and the view receives each result or error
 * through ExpenView.
 */
package com.willy.driver.feature.expenold.presenter

import com.willy.driver.base.BaseMVPPresenter
import com.willy.driver.base.BaseMVPView
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.PendingResponse
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ReportApprove

object ExpenContract {

    interface ExpenView : BaseMVPView {
        fun onSuccesReport(report: ExpenResponseListBase<Report>)
        fun onSuccesPending(pendingResponse: PendingResponse)
        fun onSuccesApproval(report: ExpenResponseListBase<ReportApprove>)
        /**
         * Has an empty default body, which ExpenOldActivity's override calls; nothing delivers it.
         */
        fun onSuccesAttachemnt(response: PendingResponse) {
        }
        /**
         * Called when a delete succeeds. Delete failures arrive only through onErrorDelete, never
         * through onFailed or onError.
         */
        fun onSuccesDelele()
        fun onFailed(e: String)
        fun onError(e: Throwable)
        fun onErrorDelete(e: Throwable)
    }

    interface ExpenPresenter : BaseMVPPresenter<ExpenView> {
        fun expenPending()
        /**
         * The id is passed unchanged to getExpenReportg.
         */
        fun expenReport(id: Int)
        fun expenApproval()
        fun expenDelete(id: String)
    }
}
