package com.willy.driver.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

/**
 * Asks the fused client for frequent, precise positions and hands them to the callback. When the
 * device's location is off, the user is asked to turn it on (result code 2 on the activity).
 */
class LocationRequestHelper(private val activity: Activity, private val callback: LocationCallback) {

    companion object {
        private const val REQUEST_CHECK_SETTINGS = 2
        private const val INTERVAL = 10000L
    }

    private val locationRequest = LocationRequest.create()
        .setInterval(INTERVAL)
        .setFastestInterval(INTERVAL / 2)
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    fun createLocationRequest(client: FusedLocationProviderClient) {
        val settings = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        LocationServices.getSettingsClient(activity).checkLocationSettings(settings)
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) e.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
            }
    }

    /** Updates start only once location is granted. */
    fun startLocationUpdates(client: FusedLocationProviderClient) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            client.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
        }
    }
}
