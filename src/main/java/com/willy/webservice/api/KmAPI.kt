package com.willy.webservice.api

import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.km.KmExpense
import com.willy.webservice.model.service.request.km.KmFinish
import com.willy.webservice.model.service.request.km.KmPending
import com.willy.webservice.model.service.request.km.KmResponse
import com.willy.webservice.model.service.request.km.KmResponseFinish
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The km trip endpoints (paths relative to APISettings.getBaseApi()). */
interface KmAPI {

    /** Opens a trip: a km expense that is tracked until it is finished. */
    @POST("km")
    fun kmOpen(@Body kmExpense: KmExpense): Call<ResponseBase<KmResponse>>

    /** The signed-in user's trips opened and not finished. */
    @GET("km/pending")
    fun kmPending(): Call<ExpenResponseListBase<KmPending>>

    @GET("km/{id}")
    fun kmLocation(@Path("id") id: Int): Call<ResponseBase<KmResponse>>

    /** Finishes a trip with its tracked positions; the server computes its distance. */
    @POST("km/{id}/finish")
    fun kmFinish(@Path("id") id: String, @Body kmFinish: KmFinish): Call<ResponseBase<KmResponseFinish>>
}
