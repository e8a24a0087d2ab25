/*
 * Serves the km screens' view: each call starts a request or a local computation and answers
 * through view callbacks. The view is set by attachView and doubles as the Android context, so
 * requests are made only while it is attached; after detachView, answers are dropped through the
 * null-safe view calls. Trip calls go through send, which splits each answer into success with a
 * body, onFailed with the server's error text, or onError on a transport failure. decodePolyline
 * and address run synchronously on the caller's thread.
 */
package com.willy.driver.feature.kmold.presenter

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.willy.driver.feature.maps.models.MapsMarkPolyline
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.KmAPI
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.address.Address
import com.willy.webservice.model.service.request.expenoldservice.ConfigExpense
import com.willy.webservice.model.service.request.expenoldservice.Expen
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.km.KmExpense
import com.willy.webservice.model.service.request.km.KmFinish
import com.willy.webservice.model.service.request.km.KmResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * The km screens' presenter: the expense config and reports through ConfigExpense and Expen, the
 * trip itself (open, pending, finish) through KmAPI. A refused request reaches the view as
 * onFailed with the server's message, a failed one as onError.
 */
class KmPresenterImpl : KmExpenContract.KmExpenPresenter {

    private var view: KmExpenContract.KmExpenView? = null

    override fun attachView(view: KmExpenContract.KmExpenView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    /**
     * Casts the attached view. A null view, or one that is not a Context, makes the cast throw.
     */
    private val context: Context get() = view as Context

    /**
     * A getter, so each trip call builds a new KmAPI client from the current context.
     */
    private val api: KmAPI get() = APICreator(KmAPI::class.java, APISettings.getBaseApi(), context).generate()

    /**
     * One object fills all three listener roles. onError(Throwable) is a failed call and goes to
     * view.onError; onError(String) is a server message and goes to view.onFailed.
     */
    private val listener = object : Expen.Listener, ConfigExpense.ListenerConfig, Expen.ListenerReport {
        override fun onError(throwable: Throwable) {
            view?.onError(throwable)
        }

        override fun onError(message: String) {
            view?.onFailed(message)
        }

        override fun onSuccesConfig(config: ResponseBase<ExpenseConfig>) {
            view?.onSuccesConfig(config)
        }

        override fun onSuccesReport(report: ExpenResponseListBase<Report>) {
            view?.onSuccesReport(report)
        }
    }

    override fun expenseConfig() {
        ConfigExpense.ConfigExpenseImpl(context, listener).getExpenConfig()
    }

    override fun validateInputs() {
        view?.onValidInputs()
    }

    override fun expenReport(id: Int) {
        // The same listener object fills both listener parameters.
        Expen.ExpenImpl(context, listener, listener).getExpenReportg(id)
    }

    override fun kmOpen(kmExpense: KmExpense) {
        api.kmOpen(kmExpense).send { view?.onSuccessKM(it) }
    }

    override fun kmFinish(id: String, kmFinish: KmFinish) {
        api.kmFinish(id, kmFinish).send { view?.onKmFinishResponse(it) }
    }

    override fun kmPending() {
        api.kmPending().send { view?.onSuccessKmPending(it) }
    }

    /** The trip with this id, handed on as an open trip. */
    override fun kmLocation(id: Int) {
        // Answers through onSuccessKM, the same callback kmOpen uses, so the view handles both the
        // same way.
        api.kmLocation(id).send { view?.onSuccessKM(it) }
    }

    /** The trip's route, from its polyline (the encoded polyline format); nothing without one. */
    override fun decodePolyline(kmResponse: KmResponse) {
        // A null polyline returns without calling the view. An empty one gives no points, and so a
        // null origin and a null destination.
        val encoded = kmResponse.polyline ?: return
        val points = arrayListOf<LatLng>()
        // index walks the string. lat and lng are running sums in units of 1e-5 degrees, because
        // each encoded value is a change from the previous point.
        var index = 0
        var lat = 0
        var lng = 0
        while (index < encoded.length) {
            val delta = IntArray(2)
            // Each point has two values: the latitude change first, then the longitude change.
            for (i in 0..1) {
                var shift = 0
                var result = 0
                var b: Int
                do {
                    // Each character carries 5 bits after 63 is subtracted, and the 0x20 bit means
                    // more chunks follow. For example, "_p~iF" gives 32, 49, 63, 42 and 7; only 7
                    // is below 0x20, so it ends the value.
                    b = encoded[index++].code - 63
                    // Chunks arrive low bits first, so each one is shifted 5 bits further left. In
                    // the example that gives 0 + 544 + 31744 + 327680 + 7340032 = 7700000.
                    result = result or ((b and 0x1f) shl shift)
                    shift += 5
                } while (b >= 0x20)
                // The lowest bit is the sign. 7700000 is even, so it becomes 3850000; an odd
                // result such as 3 becomes (1).inv() = -2.
                delta[i] = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            }
            lat += delta[0]
            lng += delta[1]
            // For example, a lat of 3850000 gives 38.5 degrees.
            points.add(LatLng(lat / 1e5, lng / 1e5))
        }
        // Origin and destination are the first and last decoded points; KmTrackingActivity keeps
        // the destination for navigation.
        view?.onUpdateDirection(MapsMarkPolyline(points, points.firstOrNull(), points.lastOrNull()))
    }

    /** Addresses matching the text, from the device's geocoder. */
    override fun address(address: String) {
        try {
            // Asks for at most 5 matches. orEmpty turns a null list into an empty one, so the view
            // still gets a list.
            val found = Geocoder(context).getFromLocationName(address, 5).orEmpty()
            // Each match keeps only its first address line and its feature name.
            view?.onSuccess(found.map { Address(it.getAddressLine(0), it.featureName) })
        } catch (e: IOException) {
            // Only IOException, such as an unavailable network, is caught here, and it reaches the
            // view as onError.
            view?.onError(e)
        }
    }

    private fun <T> Call<T>.send(onSuccess: (T) -> Unit) {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // A 2xx answer with no body is treated as a failure, so onSuccess always receives
                // a non-null value.
                if (response.isSuccessful && body != null) onSuccess(body)
                else view?.onFailed(APICreator.errorMessage(response))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Reached on a transport failure, not on an HTTP error status.
                view?.onError(t)
            }
        })
    }
}
