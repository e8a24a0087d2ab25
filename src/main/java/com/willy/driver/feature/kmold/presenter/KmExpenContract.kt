/*
 * Defines the presenter and view contract for the mileage expense screen. The presenter covers
 * expense config, input validation, reports, opening, finishing and listing pending km entries,
 * location, polyline decoding and address lookup. The view receives the results through its
 * callbacks. The two interfaces are linked only by BaseMVPPresenter's type parameter.
 */
package com.willy.driver.feature.kmold.presenter

import com.willy.driver.base.BaseMVPPresenter
import com.willy.driver.base.BaseMVPView
import com.willy.driver.feature.maps.models.MapsMarkPolyline
import com.willy.webservice.model.service.request.address.Address
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.km.KmExpense
import com.willy.webservice.model.service.request.km.KmFinish
import com.willy.webservice.model.service.request.km.KmPending
import com.willy.webservice.model.service.request.km.KmResponse
import com.willy.webservice.model.service.request.km.KmResponseFinish

object KmExpenContract {

    interface KmExpenPresenter : BaseMVPPresenter<KmExpenView> {
        fun expenseConfig()

        fun validateInputs()

        fun expenReport(id: Int)

        fun kmOpen(kmExpense: KmExpense)

        /**
         * Here id is a String, while expenReport and kmLocation take an Int.
         */
        fun kmFinish(id: String, kmFinish: KmFinish)

        fun kmPending()

        fun kmLocation(id: Int)

        fun decodePolyline(kmResponse: KmResponse)

        fun address(address: String)
    }

    /**
     * Callbacks with empty default bodies are optional to override. Implementers must supply
     * onSuccesConfig, onValidInputs, showMessageInputInvalid, onSuccesReport, onError and
     * onFailed.
     */
    interface KmExpenView : BaseMVPView {
        fun onSuccesConfig(config: ResponseBase<ExpenseConfig>)
        fun onValidInputs()
        fun showMessageInputInvalid(message: String)
        fun onSuccesReport(report: ExpenResponseListBase<Report>)
        fun onError(e: Throwable)
        fun onSuccessKM(kmResponse: ResponseBase<KmResponse>) {}
        fun onSuccess(address: List<Address>) {}
        fun onKmFinishResponse(response: ResponseBase<KmResponseFinish>) {}
        fun onUpdateDirection(polyline: MapsMarkPolyline) {}
        fun onSuccessKmPending(kmPending: ExpenResponseListBase<KmPending>) {}
        /**
         * Receives a failure as a String, whereas onError receives a Throwable.
         */
        fun onFailed(e: String)
    }
}
