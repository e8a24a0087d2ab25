/*
 * One suspending call that opens a ride and returns its RideResponse wrapped in StateResponse.
 */
package com.willy.driver.feature.requestdriver

import com.willy.driver.extension.StateResponse
import com.willy.webservice.model.service.request.ride.OpenRide
import com.willy.webservice.model.service.request.ride.RideResponse

interface RequestDriverRepository {
    suspend fun openRide(ride: OpenRide): StateResponse<RideResponse>
}
