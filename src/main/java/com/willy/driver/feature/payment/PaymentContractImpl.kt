/*
 * listCards builds an Api client from the attached view cast to Context and enqueues the cards
 * request. Retrofit's callback then hands a 2xx body to onSuccces, another status's error text to
 * onFailed, and a transport failure to onError.
 */
package com.willy.driver.feature.payment

import android.content.Context
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.auth.Api
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.payment.CardResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's payment cards from the backend. The attached view is the screen, which gives the
 * context of the request; an answer after detachView is dropped.
 */
class PaymentContractImpl : PaymentContract.PaymentPresenter {

    private var view: PaymentContract.PaymentView? = null

    override fun attachView(view: PaymentContract.PaymentView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun listCards() {
        // A new client is built for each call. The cast needs an attached view and throws before
        // attachView or after detachView.
        APICreator(Api::class.java, APISettings.getBaseApi(), view as Context).generate().paymentCards()
            .enqueue(object : Callback<List<CardResponse>> {
                override fun onResponse(call: Call<List<CardResponse>>, response: Response<List<CardResponse>>) {
                    if (response.isSuccessful) view?.onSuccces(response.body()!!)
                    else view?.onFailed(APICreator.errorMessage(response))
                }

                override fun onFailure(call: Call<List<CardResponse>>, t: Throwable) {
                    view?.onError(t)
                }
            })
    }
}
