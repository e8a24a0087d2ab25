/*
 * Opens a ride for the attached address view. On each call, openRide builds an API client and a
 * ride repository, runs the request in a coroutine on the main scope, and reports the outcome to
 * whichever view is attached when the request ends. detachView clears the view and cancels the
 * scope, so a pending request reports nothing.
 */
package com.willy.driver.feature.address.presenter

import android.content.Context
import com.willy.driver.base.BaseRepository
import com.willy.driver.extension.StateError
import com.willy.driver.extension.StateSuccess
import com.willy.driver.feature.requestdriver.RequestDriverRepositoryImpl
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.RequestDriverAPI
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.ride.OpenRide
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Requests a ride through the ride repository; the view is the screen, which also gives the
 * client its context.
 */
class AddressPresenterImpl : AddressContract.AddressPresenter {

    private var view: AddressContract.AddressView? = null
    /**
     * MainScope runs on the main thread, so the view callbacks can touch the UI directly; once
     * detachView has cancelled it, coroutines launched in it no longer run.
     */
    private val scope = MainScope()

    override fun attachView(view: AddressContract.AddressView) {
        this.view = view
    }

    override fun detachView() {
        view = null
        scope.cancel()
    }

    /** A refused request gives the server's message to onFailed, a failed transport its error to onError. */
    override fun openRide(ride: OpenRide) {
        // The client is built from the view, so the view must also be a Context, such as the
        // screen itself; otherwise nothing is requested.
        val context = view as? Context ?: return
        val repository = RequestDriverRepositoryImpl(
            APICreator(RequestDriverAPI::class.java, APISettings.getBaseApi(), context).generate(),
            BaseRepository()
        )
        scope.launch {
            when (val state = repository.openRide(ride)) {
                is StateSuccess -> view?.onSuccessRide(state.data)
                is StateError -> {
                    // An HttpException means the server answered with an error status, and its
                    // response carries the message that APICreator extracts.
                    val refused = (state.error as? HttpException)?.response()
                    if (refused != null) view?.onFailed(APICreator.errorMessage(refused))
                    else view?.onError(state.error)
                }
            }
        }
    }
}
