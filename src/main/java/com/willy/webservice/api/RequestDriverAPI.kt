package com.willy.webservice.api

import com.willy.webservice.model.service.request.ride.OpenRide
import com.willy.webservice.model.service.request.ride.RideResponse
import com.willy.webservice.model.service.request.home.HistoryApi
import com.willy.webservice.model.service.request.ride.Receipt
import com.willy.webservice.model.service.request.ride.ReceiptConfirmResponse
import com.willy.webservice.model.service.request.ride.ReceiptResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The ride endpoints; openRide is answered through RxJava (APICreator's adapter runs it on the io scheduler). */
interface RequestDriverAPI {

    @POST("ride")
    fun openRide(@Body ride: OpenRide): Single<RideResponse>

    /** The signed-in user's rides whose receipts wait to be confirmed. */
    @GET("ride/receipt")
    fun receipt(): Call<ReceiptResponse>

    @POST("ride/receipt")
    fun receiptConfirm(@Body receipt: Receipt): Call<ReceiptConfirmResponse>

    /** The signed-in user's recent rides. */
    @GET("ride/history")
    fun history(): Call<List<HistoryApi>>
}
