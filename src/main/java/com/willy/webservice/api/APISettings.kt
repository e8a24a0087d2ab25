package com.willy.webservice.api

/**
 * Where the client finds the backend. The base URL is a setting, never a fixed address: the system
 * property "willy.api.baseUrl" (the start command and the tests set it).
 */
object APISettings {

    const val BASE_API_PROPERTY = "willy.api.baseUrl"

    /** The base URL, ending in '/' as Retrofit needs; empty when nothing sets it. */
    @JvmStatic
    fun getBaseApi(): String {
        val raw = System.getProperty(BASE_API_PROPERTY) ?: ""
        return if (raw.isEmpty() || raw.endsWith("/")) raw else "$raw/"
    }
}
