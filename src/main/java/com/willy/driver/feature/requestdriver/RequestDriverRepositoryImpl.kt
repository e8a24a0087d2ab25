/*
 * Turns the Rx request that opens a ride into a suspend call that returns a StateResponse. The API
 * observable is subscribed inside suspendCancellableCoroutine. A success resumes the coroutine
 * through resumeSuccess. An error goes to the base repository's refreshToken, together with the
 * continuation and the original request, so that call decides how the coroutine resumes.
 */
package com.willy.driver.feature.requestdriver

import android.util.Log
import com.willy.driver.base.BaseRepository
import com.willy.driver.base.resumeSuccess
import com.willy.driver.extension.StateError
import com.willy.driver.extension.StateResponse
import com.willy.driver.extension.makeRequest
import com.willy.webservice.api.RequestDriverAPI
import com.willy.webservice.model.service.request.ride.OpenRide
import com.willy.webservice.model.service.request.ride.RideResponse
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class RequestDriverRepositoryImpl(private val api: RequestDriverAPI,
                                       private val baseRepository: BaseRepository
): RequestDriverRepository {


    /**
     * Setup exceptions become a StateError rather than propagating. Cancelling the coroutine
     * throws CancellationException, which is passed on, so cancelled work stops.
     */
    override suspend fun openRide(ride: OpenRide) = try {
            // Both Rx callbacks share this one continuation, so openRide returns only once one of
            // them resumes it.
            suspendCancellableCoroutine<StateResponse<RideResponse>> { continuation ->
                val request= api.openRide(ride)
                request.subscribe(
                    Consumer { base ->
                        continuation.resumeSuccess(base)
                    },Consumer { error ->
                        baseRepository.refreshToken(error,continuation,request)

                    }).makeRequest()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The exception is logged under the APIERROR tag before it is wrapped, so failures
            // also show in logcat.
            Log.e("APIERROR",e.toString())
            StateError<RideResponse>(e)
        }



}
