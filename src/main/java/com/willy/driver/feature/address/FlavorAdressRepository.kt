package com.willy.driver.feature.address

import android.content.Context
import com.google.gson.Gson
import com.willy.webservice.model.service.request.ride.RideAdresse

/**
 * The user's favourite addresses, kept on the device (a JSON list in the shared preferences).
 */
object FlavorAdressRepository {

    private const val PREFERENCES = "flavor_address"
    private const val KEY_ADDRESSES = "addresses"

    fun get(context: Context): List<RideAdresse> {
        val json = preferences(context).getString(KEY_ADDRESSES, null) ?: return emptyList()
        return Gson().fromJson(json, Array<RideAdresse>::class.java).toList()
    }

    fun save(context: Context, addressFlavor: RideAdresse): Boolean =
        write(context, get(context) + addressFlavor)

    /** Removes the first saved address equal to the given one. */
    fun delete(context: Context, rideAdresse: RideAdresse): Boolean =
        write(context, get(context) - rideAdresse)

    private fun write(context: Context, addresses: List<RideAdresse>) =
        preferences(context).edit().putString(KEY_ADDRESSES, Gson().toJson(addresses)).commit()

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
