/*
 * getPlacesRecents builds a client from the attached fragment's context and answers that same view
 * asynchronously. The view must be attached before the call, and it is read again when the answer
 * arrives.
 */
package com.willy.driver.feature.home.recents

import androidx.fragment.app.Fragment
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.RequestDriverAPI
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.home.HistoryApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Loads the signed-in user's recent rides. The view is the fragment, which also gives the client
 * its context.
 */
class HistoryPresenterImpl : HistoryContract.HistoryPresenter {

    private var view: HistoryContract.HistoryView? = null

    override fun attachView(view: HistoryContract.HistoryView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun getPlacesRecents() {
        // If no fragment view is attached, or the fragment has no context yet, the call does
        // nothing and no callback fires.
        val context = (view as? Fragment)?.context ?: return
        APICreator(RequestDriverAPI::class.java, APISettings.getBaseApi(), context).generate().history()
            .enqueue(object : Callback<List<HistoryApi>> {
                override fun onResponse(call: Call<List<HistoryApi>>, response: Response<List<HistoryApi>>) {
                    // After detachView the answer is dropped.
                    if (response.isSuccessful) view?.onSucces(response.body()!!)
                    else view?.onFailed(APICreator.errorMessage(response))
                }

                override fun onFailure(call: Call<List<HistoryApi>>, t: Throwable) {
                    // Only transport failures land here; HTTP errors are handled in onResponse.
                    view?.onError(t)
                }
            })
    }
}
