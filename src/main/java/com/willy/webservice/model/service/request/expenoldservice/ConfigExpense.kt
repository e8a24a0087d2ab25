/*
 * Sends expense requests to the backend through Retrofit and hands each outcome to a listener
 * supplied by the caller. ConfigExpenseImpl is built with a Context plus either a ListenerExpense
 * or a ListenerConfig. The constructor chosen decides which listener is set, and the safe calls
 * drop results meant for the other one. Every request method builds a fresh API service from
 * APICreator, keeps the created Call in a field and enqueues it, so results arrive later in
 * callbacks rather than as return values. A reply with a non-success HTTP status reaches onError
 * with the status message, while a transport failure reaches onError with a new Throwable carrying
 * only the failure's localized message.
 */
package com.willy.webservice.model.service.request.expenoldservice

import android.content.Context

import com.willy.webservice.api.APISettings
import com.willy.webservice.api.auth.Api
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.expenoldservice.model.Expense
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAdd
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAddResponse
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ConfigExpense {
    class ConfigExpenseImpl() {

        /**
         * Only the secondary constructors assign this. An instance made with the bare primary
         * constructor throws on its first request, because each request passes context to
         * APICreator.
         */
        private lateinit var context: Context

        /**
         * Public, so it can be replaced after construction. getExpense, addExpense, uploadExpense
         * and editExpense report only through this listener.
         */
        var listenerExpense: ListenerExpense? = null
        private var listener: Listener? = null
        private var listenerConfig: ListenerConfig? = null

        constructor(context: Context, listener: ListenerExpense) : this() {
            this.context = context
            this.listenerExpense = listener
        }

        constructor(context: Context, listenerConfig: ListenerConfig) : this() {
            this.context = context
            this.listenerConfig = listenerConfig
        }

        // ----------------- CALLS ----------------- //
        private var callExpense: Call<ResponseBase<Expense>>? = null
        private var callConfig: Call<ResponseBase<ExpenseConfig>>? = null
        /**
         * Shared by addExpense, uploadExpense and editExpense. Each new request replaces the
         * stored Call, so after uploadExpense it holds only the last file's call while the earlier
         * calls still run.
         */
        private var callExpenseAdd: Call<ResponseBase<ExpenseAddResponse>>? = null

        fun getExpense(idExpense: String) {
            val apiService = APICreator(Api::class.java, APISettings.getBaseApi(), context).generate()
            callExpense = apiService.expen(idExpense)
            callExpense?.enqueue(object : Callback<ResponseBase<Expense>> {
                override fun onResponse(call: Call<ResponseBase<Expense>>, responseList: Response<ResponseBase<Expense>>) {
                    if (responseList.isSuccessful) {
                        // Passes the whole ResponseBase wrapper, unlike addExpense and
                        // editExpense, which pass only its result.
                        listenerExpense?.onExpense(responseList.body()!!)
                    } else {
                        listenerExpense?.onError(responseList.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBase<Expense>>, t: Throwable) {
                    listenerExpense?.onError(Throwable(t.localizedMessage))
                }
            })
        }

        fun getExpenConfig() {
            val apiService = APICreator(Api::class.java, APISettings.getBaseApi(), context).generate()
            callConfig = apiService.expenseConfig()

            callConfig?.enqueue(object : Callback<ResponseBase<ExpenseConfig>> {
                override fun onResponse(call: Call<ResponseBase<ExpenseConfig>>, responseList: Response<ResponseBase<ExpenseConfig>>) {
                    if (responseList.isSuccessful) {
                        // Delivered only if this instance was built with a ListenerConfig;
                        // otherwise listenerConfig is null and the result is dropped.
                        listenerConfig?.onSuccesConfig(responseList.body()!!)
                    } else {
                        listenerConfig?.onError(responseList.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBase<ExpenseConfig>>, t: Throwable) {
                    listenerConfig?.onError(Throwable(t.localizedMessage))
                }
            })
        }

        fun addExpense(expenseAdd: ExpenseAdd) {
            val apiService = APICreator(Api::class.java, APISettings.getBaseApi(), context).generate()
            callExpenseAdd = apiService.openExpense(expenseAdd)

            callExpenseAdd?.enqueue(object : Callback<ResponseBase<ExpenseAddResponse>> {
                override fun onResponse(call: Call<ResponseBase<ExpenseAddResponse>>, responseList: Response<ResponseBase<ExpenseAddResponse>>) {
                    if (responseList.isSuccessful) {
                        // Only the inner result is handed on. editExpense uses the same callback,
                        // so the listener cannot tell an add from an edit by the callback alone.
                        listenerExpense?.onExpenseSucces(responseList.body()?.result!!)
                    } else {
                        listenerExpense?.onError(responseList.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBase<ExpenseAddResponse>>, t: Throwable) {
                    listenerExpense?.onError(Throwable(t.localizedMessage))
                }
            })
        }

        fun uploadExpense(files: List<File>, expenseId: String) {
            val apiService = APICreator(Api::class.java, APISettings.getBaseApi(), context).generate()

            // Crear una lista para almacenar los resultados de cada llamada
            val responses = mutableListOf<Boolean>()
            // The answer of the last successful upload, reported when the last file fails.
            var uploaded: ExpenseAddResponse? = null
            // The replies arrived so far, successes and failures.
            var finished = 0

            // Each file becomes its own request, enqueued at once, so uploads run side by side and
            // replies may come back in any order. An empty list sends nothing and reports nothing.
            files.forEachIndexed { index, file ->
                val mediaType = if (file.extension.endsWith("png")) {
                    "image/png"
                } else {
                    "image/jpeg"
                }
                // The media type comes from the ending of the extension and is case sensitive.
                // photo.png gives image/png, while photo.PNG or photo.webp fall through to
                // image/jpeg.
                val requestFile = file.asRequestBody(mediaType.toMediaTypeOrNull())
                // The part is sent under the form field name file with the file's own name, next
                // to a fixed plain-text description.
                val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                val description = "image-type".toRequestBody("text/plain".toMediaTypeOrNull())

                callExpenseAdd = apiService.uploadImage(expenseId, description, body)

                callExpenseAdd?.enqueue(object : Callback<ResponseBase<ExpenseAddResponse>> {
                    override fun onResponse(call: Call<ResponseBase<ExpenseAddResponse>>, response: Response<ResponseBase<ExpenseAddResponse>>) {
                        // This is counted before the checks below, so the reply that brings the
                        // count to files.size sees itself as the last.
                        finished++
                        if (response.isSuccessful) {
                            // Agregar el resultado a la lista
                            responses.add(true)
                            uploaded = response.body()?.result
                        }
                        // Completion comes with the last reply to arrive, whichever file it is for.
                        // responses holds the successes among the replies.
                        if (response.isSuccessful && finished == files.size) {
                            // Example with three files: file 2 succeeds, file 1 gets HTTP 500,
                            // then file 3 succeeds last. finished reaches 3 here, and the listener
                            // gets file 3's result alongside the error for image 1.
                            listenerExpense?.onUploadSucces(response.body()?.result!!)
                        } else if (finished == files.size && responses.contains(true)) {
                            // If file 3 instead got HTTP 500 as the last reply, this branch
                            // reports file 2's result kept in uploaded, and the check below also
                            // reports image 3 as failed.
                            listenerExpense?.onUploadSucces(uploaded!!)
                        }
                        if (!response.isSuccessful) {
                            // index + 1 puts a 1-based file number in the message, for the file
                            // this callback was created for.
                            listenerExpense?.onError("Error uploading image ${index + 1}")
                        }
                    }

                    override fun onFailure(call: Call<ResponseBase<ExpenseAddResponse>>, t: Throwable) {
                        // This counts the reply but runs no completion check. When the last reply
                        // to arrive is a transport failure, no onUploadSucces is sent, even if
                        // other files succeeded.
                        finished++
                        listenerExpense?.onError("Error uploading image ${index + 1}")
                    }
                })
            }
        }

        fun editExpense(expenseAdd: ExpenseAdd, idExpense: String) {
            val apiService = APICreator(Api::class.java, APISettings.getBaseApi(), context).generate()
            // The id goes first and the edited body second. The outcome is reported through the
            // same callbacks as addExpense.
            callExpenseAdd = apiService.editExpense(idExpense, expenseAdd)

            callExpenseAdd?.enqueue(object : Callback<ResponseBase<ExpenseAddResponse>> {
                override fun onResponse(
                    call: Call<ResponseBase<ExpenseAddResponse>>,
                    responseList: Response<ResponseBase<ExpenseAddResponse>>,
                ) {
                    if (responseList.isSuccessful) {
                        listenerExpense?.onExpenseSucces(responseList.body()?.result!!)
                    } else {
                        listenerExpense?.onError(responseList.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBase<ExpenseAddResponse>>, t: Throwable) {
                    listenerExpense?.onError(Throwable(t.localizedMessage))
                }
            })
        }
    }

    interface Listener {
        fun onError(e: Throwable)
        fun onError(message: String)
    }

    /**
     * onError(String) receives the HTTP status message of a non-success reply or the per-image
     * upload error text. onError(Throwable) receives transport failures.
     */
    interface ListenerExpense {
        fun onError(e: Throwable)
        fun onError(message: String)
        fun onExpense(response: ResponseBase<Expense>)
        fun onExpenseSucces(success: ExpenseAddResponse)
        fun onUploadSucces(success: ExpenseAddResponse)
    }

    /**
     * Receives only the results of getExpenConfig.
     */
    interface ListenerConfig {
        fun onError(e: Throwable)
        fun onError(message: String)
        fun onSuccesConfig(config: ResponseBase<ExpenseConfig>)
    }
}
