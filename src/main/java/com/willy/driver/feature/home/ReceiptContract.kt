/*
 * Pairs the receipt screen's presenter requests, receipt() and receiptConfirm(Receipt), with the
 * view callbacks that answer them; the two onSuccessReceipt overloads differ only by response
 * type.
 */
package com.willy.driver.feature.home

import com.willy.driver.base.BaseMVPPresenter
import com.willy.driver.base.BaseMVPView
import com.willy.webservice.model.service.request.ride.Receipt
import com.willy.webservice.model.service.request.ride.ReceiptConfirmResponse
import com.willy.webservice.model.service.request.ride.ReceiptResponse

object ReceiptContract {

    interface ReceiptView : BaseMVPView {
        fun onError(e: Throwable?)
        fun onSuccessReceipt(response: ReceiptResponse)
        fun onSuccessReceipt(response: ReceiptConfirmResponse)
        fun onFailed(e: String)
        /**
         * Has an empty default body, so a view may leave it out.
         */
        fun onErrorBalance(e: String)
        {

        }
    }

    interface ReceiptPresenter : BaseMVPPresenter<ReceiptView>{
        fun receipt()
        fun receiptConfirm(data: Receipt)
    }

}
