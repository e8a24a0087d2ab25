package com.willy.webservice.api.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.JsonParser
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds a Retrofit client of the given service for the base URL. When a signed-in user's token is
 * stored (saveToken), every request carries it as "Authorization: Bearer <token>".
 */
class APICreator<T>(
    private val service: Class<T>,
    private val baseUrl: String,
    private val context: Context
) {

    fun generate(): T {
        val token = token(context)
        val client = httpClient.newBuilder()
            .addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(
                    if (token.isNullOrEmpty()) request
                    else request.newBuilder().header("Authorization", "Bearer $token").build()
                )
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            // Call callbacks on the main thread, as Retrofit does on a device, wherever it runs.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(service)
    }

    companion object {
        private const val PREFERENCES = "willy_api"
        private const val KEY_TOKEN = "token"

        private val httpClient = OkHttpClient()

        /** Keeps the signed-in user's token (null forgets it, on sign-out). */
        @JvmStatic
        fun saveToken(context: Context, token: String?) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_TOKEN, token).apply()
        }

        @JvmStatic
        fun token(context: Context): String? =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_TOKEN, null)

        /** The server's message of a refused request ({"message": ...}), else the HTTP reason. */
        @JvmStatic
        fun errorMessage(response: Response<*>): String = try {
            JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
        } catch (e: Exception) {
            response.message()
        }
    }
}
