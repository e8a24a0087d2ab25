/*
 * Declares the Retrofit calls for sign-in, expenses, reports, advances, payment cards, benefits
 * and flights. Retrofit resolves each relative path against the base URL, so that URL must end in
 * '/', which APISettings.getBaseApi adds. Each method returns a Call that does nothing until it is
 * executed or enqueued. Instances built by APICreator send the stored bearer token and run their
 * callbacks on the main thread. Expense ids are Strings, while report and advance ids are Ints.
 */
package com.willy.webservice.api.auth

import com.willy.webservice.api.base.PaymentCards
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.bank.BalanceAccountOverview
import com.willy.webservice.model.service.request.expenoldservice.model.Advance
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.Expense
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAdd
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAddResponse
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseDelelete
import com.willy.webservice.model.service.request.expenoldservice.model.PendingResponse
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ReportApprove
import com.willy.webservice.model.service.request.expenoldservice.model.ReportCreate
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.fligt.Flight
import com.willy.webservice.model.service.request.fligt.Ticket
import com.willy.webservice.model.service.request.fligt.TicketResponse
import com.willy.webservice.model.service.request.payment.CardResponse
import com.willy.webservice.model.service.request.profile.SignIn
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend's endpoints (paths relative to APISettings.getBaseApi()). */
interface Api {

    /**
     * The answer's token is sent on later requests only after it is stored with
     * APICreator.saveToken. APICreator.generate reads the token when it builds the client, so a
     * client built earlier does not send it.
     */
    @POST("auth/signin")
    fun signIn(@Body signIn: SignIn): Call<ResultProfile>

    @GET("expense/pending")
    fun expenPending(): Call<PendingResponse>

    /**
     * page goes into the query string, so page 2 calls expense/report?page=2.
     */
    @GET("expense/report")
    fun expenReport(@Query("page") page: Int): Call<ExpenResponseListBase<Report>>

    @GET("expense/report/approval")
    fun expenPendingApproval(): Call<ExpenResponseListBase<ReportApprove>>

    /**
     * The id replaces {id} in the path, and Retrofit URL-encodes it.
     */
    @DELETE("expense/{id}")
    fun delete(@Path("id") id: String): Call<ResponseBase<ExpenseDelelete>>

    @GET("expense/{id}")
    fun expen(@Path("id") idExpense: String): Call<ResponseBase<Expense>>

    /**
     * Its ids feed the expenseTypeID, paymentTypeID and currencyID fields of ExpenseAdd.
     */
    @GET("expense/config")
    fun expenseConfig(): Call<ResponseBase<ExpenseConfig>>

    /**
     * The answer's expenseID is the id that uploadImage and editExpense put in their path.
     */
    @POST("expense")
    fun openExpense(@Body expenseAdd: ExpenseAdd): Call<ResponseBase<ExpenseAddResponse>>

    @Multipart
    @POST("expense/{id}/attachment")
    fun uploadImage(
        @Path("id") expenseId: String,
        @Part("description") description: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<ResponseBase<ExpenseAddResponse>>

    /**
     * Sends the whole ExpenseAdd body again under the expense's id.
     */
    @PUT("expense/{id}")
    fun editExpense(@Path("id") idExpense: String, @Body expenseAdd: ExpenseAdd): Call<ResponseBase<ExpenseAddResponse>>

    @POST("expense/report")
    fun reportAdd(@Body report: ReportCreate): Call<ResponseBase<Report>>

    /**
     * Takes the reportID of a created Report.
     */
    @POST("expense/report/{id}/send")
    fun reportSend(@Path("id") reportId: Int): Call<ResponseBase<Report>>

    /** The expenses of a report awaiting the user's approval. */
    @GET("expense/report/{id}/expenses")
    fun reportExpenses(@Path("id") reportId: Int): Call<PendingResponse>

    @POST("expense/report/{id}/approve")
    fun reportApprove(@Path("id") reportId: Int): Call<ResponseBase<ReportApprove>>

    /**
     * observation is sent as a URL-encoded query parameter, not in the body.
     */
    @POST("expense/report/{id}/refuse")
    fun reportRefuse(@Path("id") reportId: Int, @Query("observation") observation: String): Call<ResponseBase<ReportApprove>>

    @GET("expense/advance")
    fun advances(): Call<ExpenResponseListBase<Advance>>

    @POST("expense/advance")
    fun advanceAdd(@Body advance: Advance): Call<ResponseBase<Advance>>

    /** The advances awaiting the user's approval. */
    @GET("expense/advance/approval")
    fun advancesApproval(): Call<ExpenResponseListBase<Advance>>

    @POST("expense/advance/{id}/approve")
    fun advanceApprove(@Path("id") advanceId: Int): Call<ResponseBase<Advance>>

    /**
     * As in reportRefuse, the reason travels as the observation query parameter.
     */
    @POST("expense/advance/{id}/refuse")
    fun advanceRefuse(@Path("id") advanceId: Int, @Query("observation") observation: String): Call<ResponseBase<Advance>>

    /**
     * Unlike paymentCards, the answer is wrapped in {"result": [...]}.
     */
    @GET("expense/payment")
    fun expensePaymentCards(): Call<ExpenResponseListBase<PaymentCards>>

    @GET("benefits/balance")
    fun benefitsBalance(): Call<BalanceAccountOverview>

    /**
     * The answer is a bare JSON array, not wrapped in a result object.
     */
    @GET("payment/cards")
    fun paymentCards(): Call<List<CardResponse>>

    @GET("flights")
    fun flights(): Call<List<Flight>>

    /**
     * The Ticket's flightID picks a flight from the flights() list.
     */
    @POST("flights/ticket")
    fun openTicket(@Body ticket: Ticket): Call<TicketResponse>
}
