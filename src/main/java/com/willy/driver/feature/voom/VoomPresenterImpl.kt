/*
 * Both requests follow one flow: api builds a client from the attached view, the call is enqueued,
 * and callback routes the answer. Only the success branch differs between the two requests.
 */
package com.willy.driver.feature.voom

import android.content.Context
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.auth.Api
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.fligt.Flight
import com.willy.webservice.model.service.request.fligt.Ticket
import com.willy.webservice.model.service.request.fligt.TicketResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Flights and tickets from the backend. The attached view is the screen, which gives the context
 * of the requests; answers after detachView are dropped.
 */
class VoomPresenterImpl : VoomMain.FlightPresenter {

    private var view: VoomMain.View? = null

    override fun attachView(view: VoomMain.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    /**
     * A function, so each request builds a new client. The cast throws if no view is attached.
     */
    private fun api() = APICreator(Api::class.java, APISettings.getBaseApi(), view as Context).generate()

    override fun flights() {
        api().flights().enqueue(callback { view?.onSuccesFlights(it) })
    }

    override fun openTicket(ticket: Ticket) {
        api().openTicket(ticket).enqueue(callback { view?.onSuccesTicket(it) })
    }

    /**
     * Generic so both calls can share it. A 2xx goes to onSuccess with the body, any other status
     * to onFailed with the server's text, and a transport failure to onError.
     */
    private fun <T> callback(onSuccess: (T) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) onSuccess(response.body()!!)
            else view?.onFailed(APICreator.errorMessage(response))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            view?.onError(t)
        }
    }
}
