package com.willy.webservice.api

import com.willy.webservice.model.service.request.ride.OpenRide
import com.willy.webservice.model.service.request.ride.RideResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The ride endpoints, answered through RxJava (APICreator's adapter runs them on the io scheduler). */
interface RequestDriverAPI {

    @POST("ride")
    fun openRide(@Body ride: OpenRide): Single<RideResponse>
}
