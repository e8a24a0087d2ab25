/*
 * Pairs the flights screen with its presenter. flights answers through onSuccesFlights and
 * openTicket through onSuccesTicket; a refusal or a failure of either request goes to onFailed or
 * onError.
 */
package com.willy.driver.feature.voom

import com.willy.driver.base.BaseMVPPresenter
import com.willy.driver.base.BaseMVPView
import com.willy.webservice.model.service.request.fligt.Flight
import com.willy.webservice.model.service.request.fligt.Ticket
import com.willy.webservice.model.service.request.fligt.TicketResponse

object VoomMain {

    interface View : BaseMVPView {
        fun onFailed(e: String)
        fun onError(e: Throwable)
        fun onSuccesFlights(flights: List<Flight>)
        fun onSuccesTicket(ticketResponse: TicketResponse)
    }

    interface FlightPresenter : BaseMVPPresenter<View> {
        fun flights()
        fun openTicket(ticket: Ticket)
    }
}
