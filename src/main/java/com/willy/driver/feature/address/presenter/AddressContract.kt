/*
 * Declares the two sides of the address screen: the view that the presenter reports to, and the
 * presenter that opens a ride.
 */
package com.willy.driver.feature.address.presenter

import com.willy.driver.base.BaseMVPPresenter
import com.willy.driver.base.BaseMVPView
import com.willy.webservice.model.service.request.address.Address
import com.willy.webservice.model.service.request.ride.OpenRide
import com.willy.webservice.model.service.request.ride.RideResponse

object AddressContract {

    interface AddressView : BaseMVPView {
        fun onSuccess(address: List<Address>)
        /**
         * In AddressPresenterImpl, onFailed receives the text of a request the server refused, and
         * onError receives the exception of a request that failed to complete.
         */
        fun onFailed(e: String)
        fun onError(e: Throwable)
        /**
         * Has an empty default body, so only a view that requests rides overrides it.
         */
        fun onSuccessRide(ride: RideResponse) {
        }
    }

    interface AddressPresenter : BaseMVPPresenter<AddressView> {
        fun openRide(ride: OpenRide)
    }
}
