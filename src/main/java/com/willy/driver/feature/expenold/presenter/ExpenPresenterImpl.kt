/*
 * Each method pairs a shared error listener with a one-off success listener and starts one
 * request. Every answer reaches the view only while one is attached.
 */
package com.willy.driver.feature.expenold.presenter

import android.content.Context
import com.willy.webservice.model.service.request.expenoldservice.Expen
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.PendingResponse
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ReportApprove

/**
 * Loads the tabs of ExpenOldActivity through Expen. Each request gets its own ExpenImpl, because
 * an ExpenImpl reports only the success its constructor was given.
 */
class ExpenPresenterImpl : ExpenContract.ExpenPresenter {

    /**
     * Cleared by detachView, after which all answers are dropped.
     */
    private var view: ExpenContract.ExpenView? = null

    override fun attachView(view: ExpenContract.ExpenView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    /**
     * Throws when no view is attached or the view is not a Context, so every request needs an
     * attached activity.
     */
    private val context: Context get() = view as Context

    /**
     * Shared by the pending, report and approval loads, so the view cannot tell which of them
     * failed.
     */
    private val errorListener = object : Expen.Listener {
        override fun onError(throwable: Throwable) {
            view?.onError(throwable)
        }

        override fun onError(message: String) {
            view?.onFailed(message)
        }
    }

    override fun expenPending() {
        Expen.ExpenImpl(context, errorListener, object : Expen.ListenerPending {
            override fun onSuccesPending(pendingResponse: PendingResponse) {
                view?.onSuccesPending(pendingResponse)
            }
        }).getExpenPending()
    }

    override fun expenReport(id: Int) {
        Expen.ExpenImpl(context, errorListener, object : Expen.ListenerReport {
            override fun onSuccesReport(report: ExpenResponseListBase<Report>) {
                view?.onSuccesReport(report)
            }
        }).getExpenReportg(id)
    }

    override fun expenApproval() {
        Expen.ExpenImpl(context, errorListener, object : Expen.ListenerApprove {
            override fun onSuccesApprove(expenResponseListBase: ExpenResponseListBase<ReportApprove>) {
                view?.onSuccesApproval(expenResponseListBase)
            }
        }).getExpenApproval()
    }

    override fun expenDelete(id: String) {
        // Delete failures go only to onErrorDelete, so the screen can tell them apart.
        val deleteErrorListener = object : Expen.Listener {
            override fun onError(throwable: Throwable) {
                view?.onErrorDelete(throwable)
            }

            override fun onError(message: String) {
                // A message failure is wrapped in a Throwable so onErrorDelete keeps one
                // signature. The text becomes the Throwable's message.
                view?.onErrorDelete(Throwable(message))
            }
        }
        Expen.ExpenImpl(context, deleteErrorListener, object : Expen.ListenerDelete {
            override fun onSuccesDelete() {
                view?.onSuccesDelele()
            }
        }).deleteExpense(id)
    }
}
