package com.willy.driver.feature.home

import android.content.Context
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.RequestDriverAPI
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.ride.Receipt
import com.willy.webservice.model.service.request.ride.ReceiptConfirmResponse
import com.willy.webservice.model.service.request.ride.ReceiptResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the signed-in user's receipts and confirms one. The view is the screen, which also gives
 * the client its context.
 */
class ReceiptPresenterImpl : ReceiptContract.ReceiptPresenter {

    private var view: ReceiptContract.ReceiptView? = null

    override fun attachView(view: ReceiptContract.ReceiptView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun receipt() {
        api()?.receipt()?.enqueue(callback<ReceiptResponse> { view?.onSuccessReceipt(it) })
    }

    override fun receiptConfirm(data: Receipt) {
        api()?.receiptConfirm(data)?.enqueue(callback<ReceiptConfirmResponse> { view?.onSuccessReceipt(it) })
    }

    private fun api() = (view as? Context)?.let {
        APICreator(RequestDriverAPI::class.java, APISettings.getBaseApi(), it).generate()
    }

    /** A refused request gives the server's message to onFailed, a failed transport its error to onError. */
    private fun <T> callback(success: (T) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) success(response.body()!!)
            else view?.onFailed(APICreator.errorMessage(response))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            view?.onError(t)
        }
    }
}
