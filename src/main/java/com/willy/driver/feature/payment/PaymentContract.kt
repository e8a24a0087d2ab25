/*
 * Pairs the payment screen's callbacks with its presenter. listCards answers through the list form
 * of onSuccces, a server refusal through onFailed and a failed call through onError.
 */
package com.willy.driver.feature.payment

import com.willy.driver.base.BaseMVPPresenter
import com.willy.driver.base.BaseMVPView
import com.willy.webservice.model.service.request.payment.CardResponse
import com.willy.webservice.model.service.request.payment.ResponseCard

object PaymentContract {

    interface PaymentView : BaseMVPView {
        fun onSuccces(response: List<CardResponse>)
        fun onSuccces(response: ResponseCard)
        fun onFailed(e: String)
        fun onError(e: Throwable)
    }

    interface PaymentPresenter : BaseMVPPresenter<PaymentView> {
        fun listCards()
    }
}
