/*
 * The answer of a booking: the new ticket's id and its flight's id.
 */
package com.willy.webservice.model.service.request.fligt

import com.google.gson.annotations.SerializedName

data class TicketResponse(
    @SerializedName("ticketID") val ticketID: Int = 0,
    @SerializedName("flightID") val flightID: Int = 0
)
