/*
 * Declares the ride screen's view callbacks and the presenter calls that drive them: accepting,
 * checking, estimating and cancelling a ride by its Int id, confirming and loading receipts, and
 * turning Directions into a MapsMarkPolyline for onUpdateDirection. The presenter also holds a
 * ResultProfile, read through getProfile and replaced through setProfile.
 */
package com.willy.driver.feature.home

import com.willy.driver.base.BaseMVPPresenter
import com.willy.driver.base.BaseMVPView
import com.willy.driver.feature.maps.models.MapsMarkPolyline
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.ride.Directions
import com.willy.webservice.model.service.request.ride.Estimative
import com.willy.webservice.model.service.request.ride.Receipt
import com.willy.webservice.model.service.request.ride.ReceiptResponse
import com.willy.webservice.model.service.request.ride.ResultAcceptBase
import com.willy.webservice.model.service.request.ride.RideStatus

object RideContract {

    interface Rider : BaseMVPView {
        fun onError(e: Throwable?)
        fun onSuccesAccept(resultAcceptRide: ResultAcceptBase)
        /**
         * Empty by default, so a view that ignores a refused acceptance need not override it.
         */
        fun onNotAccept()
        {

        }
        fun onUpdateDirection(polyline: MapsMarkPolyline)
        /**
         * Overloads onError: this one carries a list of message strings, the other a Throwable
         * that may be null.
         */
        fun onError(errors: List<String>)
        fun onSuccessReceipt(response: ReceiptResponse)
        fun onSuccesStatus(result: RideStatus)
        fun onSuccesEstimative(result : Estimative)
        fun onFailed(e: String)
    }

    interface RiderPresenter : BaseMVPPresenter<Rider> {
        fun getProfile(): ResultProfile
        fun setProfile(result: ResultProfile)
        fun rideAccept(id: Int)
        fun rideStatus(id: Int)
        fun receiptConfirm(data : Receipt)
        fun receipt()
        fun rideCancel(id: Int)
        fun rideEstimative(id: Int)
        fun decodePolyline(direction: Directions?)
    }

}
