package com.willy.backend;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

/** Flights (Voom): the flights on offer, and the tickets users book on them. */
final class VoomHandlers {

    private VoomHandlers() {
    }

    static Object flights(Request request) {
        request.user();
        return request.state.list("flights");
    }

    /** Books a ticket on an offered flight for the user; a missing document or date is refused. */
    static Object ticket(Request request) throws Exception {
        String userID = request.user().get("userID").getAsString();
        JsonObject body = request.json();
        int flightID = Json.integer(body, "flightID");
        request.state.get("flights", "flightID", String.valueOf(flightID), "Voo " + flightID + " não encontrado");
        if (Json.string(body, "document").trim().isEmpty()) throw HttpError.badRequest("Informe o documento");
        if (Json.integer(body, "weight") <= 0) throw HttpError.badRequest("Informe o peso");
        try {
            LocalDateTime.parse(Json.string(body, "date"), ExpenseHandlers.SERVER_DATE_TIME);
        } catch (DateTimeParseException e) {
            throw HttpError.badRequest("Data inválida: " + Json.string(body, "date"));
        }
        Json.integer(body, "personalItems");
        Json.integer(body, "baggage");
        Json.array(body, "customFields");
        JsonObject ticket = body.deepCopy();
        ticket.addProperty("ticketID", request.state.nextId("tickets", "ticketID"));
        ticket.addProperty("userID", userID);
        request.state.list("tickets").add(ticket);
        JsonObject response = new JsonObject();
        response.add("ticketID", ticket.get("ticketID"));
        response.addProperty("flightID", flightID);
        return response;
    }
}
