/*
 * Holds the ride ID that Gson reads from the "rideID" key.
 */
package com.willy.webservice.model.service.request.ride

import com.google.gson.annotations.SerializedName

data class ReceiptConfirmResponse(@SerializedName("rideID") val rideID: Int = 0)
