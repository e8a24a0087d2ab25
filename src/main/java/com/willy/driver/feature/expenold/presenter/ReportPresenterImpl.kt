/*
 * Holds at most one view between attachView and detachView. Each reportAdd call sends one request
 * through a client built from that view, and the answer comes back asynchronously through
 * Retrofit's callback.
 */
package com.willy.driver.feature.expenold.presenter

import android.content.Context
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.auth.Api
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ReportCreate
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Creates a report on the backend. A refused request goes to onFailed with the server's message,
 * a transport failure to onError.
 */
class ReportPresenterImpl : ReportContract.ReportPresenter {

    private var view: ReportContract.ReportView? = null

    override fun attachView(view: ReportContract.ReportView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun reportAdd(report: ReportCreate) {
        // The attached view must be a Context, since it supplies the client's context; a new
        // client is generated on every call.
        val api = APICreator(Api::class.java, APISettings.getBaseApi(), view as Context).generate()
        api.reportAdd(report).enqueue(object : Callback<ResponseBase<Report>> {
            override fun onResponse(call: Call<ResponseBase<Report>>, response: Response<ResponseBase<Report>>) {
                if (response.isSuccessful)
                    // The view is read when the answer arrives, so after detachView the result is
                    // dropped.
                    view?.onSuccesReport(response.body()!!)
                else
                    view?.onFailed(APICreator.errorMessage(response))
            }

            // Only transport failures, such as no connection or a timeout, arrive here; HTTP error
            // codes go to onResponse instead.
            override fun onFailure(call: Call<ResponseBase<Report>>, t: Throwable) {
                view?.onError(t)
            }
        })
    }
}
