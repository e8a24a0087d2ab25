/*
 * Wraps five expense endpoints of the generated Api as asynchronous Retrofit calls, each reporting
 * to its own success listener while every failure goes to one shared Listener. A caller picks a
 * constructor, which stores the Context, the error Listener and exactly one success listener, then
 * calls the matching get or delete method. Each method builds a fresh Api through APICreator,
 * stores the Call in its own field and enqueues it. When the result arrives, it is passed to
 * whichever success listener is set; if that listener was not given, a success is dropped without
 * notice.
 */
package com.willy.webservice.model.service.request.expenoldservice

import android.content.Context

import com.willy.webservice.api.APISettings
import com.willy.webservice.api.auth.Api
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseDelelete
import com.willy.webservice.model.service.request.expenoldservice.model.PendingResponse
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ReportApprove
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Expen {

    /**
     * Receives errors from every request: the String overload gets the HTTP status message of a
     * non-successful response, and the Throwable overload gets transport failures.
     */
    interface Listener {
        fun onError(throwable: Throwable)
        fun onError(message: String)
    }

    interface ListenerReport {

        fun onSuccesReport(report: ExpenResponseListBase<Report>)

    }

    interface ListenerPending {

        fun onSuccesPending(pendingResponse: PendingResponse)

    }

    interface ListenerApprove {

        fun onSuccesApprove(expenResponseListBase: ExpenResponseListBase<ReportApprove>)

    }

    interface ListenerAttachment {

        fun onSuccesAttachment(pendingResponse: PendingResponse)

    }

    interface ListenerDelete {

        fun onSuccesDelete()

    }

    /**
     * Holds one success listener per instance, so a result from a method other than the one its
     * constructor was made for is silently ignored.
     */
    class ExpenImpl {


        /**
         * Must be non-null before any request method runs, because each one dereferences it with
         * !!; the no-argument constructor leaves it null.
         */
        private var context: Context? = null
        /**
         * Left unset by the no-argument constructor, which is why every error path checks
         * isInitialized before calling it instead of throwing.
         */
        private lateinit var listener: Listener
        /**
         * Each request method overwrites its own Call field on every invocation, so only the
         * latest call of each kind stays referenced.
         */
        private var callPending: Call<PendingResponse>? = null
        private var listenerPending: ListenerPending? = null

        private var callReport: Call<ExpenResponseListBase<Report>>? = null
        private var listenerReport: ListenerReport? = null

        private var callApproval: Call<ExpenResponseListBase<ReportApprove>>? = null
        private var listenerApprove: ListenerApprove? = null

        private var callAttachment: Call<PendingResponse>? = null
        private var listenerAttachment: ListenerAttachment? = null

        private var callDelete: Call<ResponseBase<ExpenseDelelete>>? = null
        private var listenerDelete: ListenerDelete? = null

        /**
         * Creates an instance with no context or listeners; a request made from it throws on
         * context!! before anything is enqueued.
         */
        constructor()

        /**
         * Each of the five constructors differs only in the success-listener type, so the
         * argument's static type decides which field is set and the rest stay null.
         */
        constructor(context: Context, listener: Listener, listenerReport: ListenerReport) {
            this.context = context
            this.listenerReport = listenerReport
            this.listener = listener
        }

        constructor(context: Context, listener: Listener, listenerPending: ListenerPending) {
            this.context = context
            this.listenerPending = listenerPending
            this.listener = listener
        }

        constructor(context: Context, listener: Listener, listenerApprove: ListenerApprove) {
            this.context = context
            this.listenerApprove = listenerApprove
            this.listener = listener
        }

        constructor(context: Context, listener: Listener, listenerAttachment: ListenerAttachment) {
            this.context = context
            this.listenerAttachment = listenerAttachment
            this.listener = listener
        }

        constructor(context: Context, listener: Listener, listenerDelete: ListenerDelete) {
            this.context = context
            this.listenerDelete = listenerDelete
            this.listener = listener
        }

        /**
         * Fetches the pending expenses and delivers them to listenerPending.
         */
        fun getExpenPending() {
            // Builds a new Api from the configured base URL on every call, rather than reusing
            // one.
            callPending = APICreator(Api::class.java, APISettings.getBaseApi(), context!!).generate().expenPending()
            if (callPending != null) {
                callPending?.enqueue(object : Callback<PendingResponse> {

                    override fun onResponse(call: Call<PendingResponse>, response: Response<PendingResponse>) {
                        // A successful status also requires a body, since body()!! throws on a
                        // null body before any listener is reached.
                        if (response.isSuccessful)
                            listenerPending?.onSuccesPending(response.body()!!)
                        else if (this@ExpenImpl::listener.isInitialized)
                            listener.onError(response.message())
                    }

                    // Network or conversion failures arrive here rather than in onResponse.
                    override fun onFailure(call: Call<PendingResponse>, t: Throwable) {
                        if (this@ExpenImpl::listener.isInitialized)
                            // Only the localized message is kept; the original exception type and
                            // stack trace are not passed on.
                            listener.onError(Throwable(t.localizedMessage))
                    }
                })
            }
        }

        /**
         * Fetches the report for the given id through expenReport and hands the list wrapper to
         * listenerReport.
         */
        fun getExpenReportg(id: Int) {
            callReport = APICreator(Api::class.java, APISettings.getBaseApi(), context!!).generate().expenReport(id)
            if (callReport != null) {
                callReport?.enqueue(object : Callback<ExpenResponseListBase<Report>> {

                    override fun onResponse(call: Call<ExpenResponseListBase<Report>>, responseList: Response<ExpenResponseListBase<Report>>) {
                        if (responseList.isSuccessful)
                            listenerReport?.onSuccesReport(responseList.body()!!)
                        else if (this@ExpenImpl::listener.isInitialized)
                            listener.onError(responseList.message())

                    }

                    override fun onFailure(call: Call<ExpenResponseListBase<Report>>, t: Throwable) {
                        if (this@ExpenImpl::listener.isInitialized)
                            listener.onError(Throwable(t.localizedMessage))
                    }
                })
            }
        }

        /**
         * Fetches the reports awaiting approval; this takes no id, unlike the report and
         * attachment requests.
         */
        fun getExpenApproval() {
            callApproval = APICreator(Api::class.java, APISettings.getBaseApi(), context!!).generate().expenPendingApproval()
            if (callApproval != null) {
                callApproval?.enqueue(object : Callback<ExpenResponseListBase<ReportApprove>> {

                    override fun onResponse(call: Call<ExpenResponseListBase<ReportApprove>>, responseList: Response<ExpenResponseListBase<ReportApprove>>) {
                        if (responseList.isSuccessful)
                            listenerApprove?.onSuccesApprove(responseList.body()!!)
                        else if (this@ExpenImpl::listener.isInitialized)
                            listener.onError(responseList.message())

                    }

                    override fun onFailure(call: Call<ExpenResponseListBase<ReportApprove>>, t: Throwable) {
                        if (this@ExpenImpl::listener.isInitialized)
                            listener.onError(Throwable(t.localizedMessage))
                    }
                })
            }
        }

        // The expenses of the report of the id, with their attachments.
        fun getExpenAttachment(id: Int) {
            // Reuses the PendingResponse type, so a caller parses it the same way as the pending
            // list.
            callAttachment = APICreator(Api::class.java, APISettings.getBaseApi(), context!!).generate().reportExpenses(id)
            if (callAttachment != null) {
                callAttachment?.enqueue(object : Callback<PendingResponse> {

                    override fun onResponse(call: Call<PendingResponse>, response: Response<PendingResponse>) {
                        if (response.isSuccessful)
                            // The same payload as getExpenPending, for the report's expenses,
                            // delivered to the attachment listener.
                            listenerAttachment?.onSuccesAttachment(response.body()!!)
                        else if (this@ExpenImpl::listener.isInitialized)
                            listener.onError(response.message())
                    }

                    override fun onFailure(call: Call<PendingResponse>, t: Throwable) {
                        if (this@ExpenImpl::listener.isInitialized)
                            listener.onError(Throwable(t.localizedMessage))
                    }
                })
            }
        }

        /**
         * Deletes the expense whose id is given as a String, the only request here keyed by text
         * instead of an Int.
         */
        fun deleteExpense(id: String) {
            callDelete = APICreator(Api::class.java, APISettings.getBaseApi(), context!!).generate().delete(id)
            if (callDelete != null) {
                callDelete?.enqueue(object : Callback<ResponseBase<ExpenseDelelete>> {

                    override fun onResponse(call: Call<ResponseBase<ExpenseDelelete>>, responseList: Response<ResponseBase<ExpenseDelelete>>) {
                        // Any 2xx status counts as a deletion; the ExpenseDelelete body is never
                        // read, so a null body does not throw here.
                        if (responseList.isSuccessful)
                            listenerDelete?.onSuccesDelete()
                        else if (this@ExpenImpl::listener.isInitialized)
                            listener.onError(responseList.message())

                    }

                    // Failure handling matches the other requests: when the error Listener is set,
                    // the message is wrapped in a new Throwable.
                    override fun onFailure(call: Call<ResponseBase<ExpenseDelelete>>, t: Throwable) {
                        if (this@ExpenImpl::listener.isInitialized)
                            listener.onError(Throwable(t.localizedMessage))
                    }
                })
            }
        }

    }


}
