package com.willy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Rides: a request opens a ride with the company's provider, and its deep link from the route. A
 * finished ride is in its user's history, and in its receipts until the user confirms the receipt.
 */
final class RideHandlers {

    private RideHandlers() {
    }

    static Object openRide(Request request) throws Exception {
        JsonObject user = request.user();
        JsonObject body = request.json();
        JsonObject origin = Json.object(body, "origin");
        JsonObject destination = Json.object(body, "destination");
        JsonObject provider = request.state.list("rideProviders").get(0).getAsJsonObject();
        String deeplink = provider.get("deeplink").getAsString()
                .replace("{originLat}", coordinate(origin, "latitude"))
                .replace("{originLng}", coordinate(origin, "longitude"))
                .replace("{destinationLat}", coordinate(destination, "latitude"))
                .replace("{destinationLng}", coordinate(destination, "longitude"));
        JsonObject ride = new JsonObject();
        ride.addProperty("rideID", request.state.nextId("rides", "rideID"));
        ride.add("userID", user.get("userID"));
        ride.addProperty("status", "requested");
        ride.add("provider", provider.get("provider"));
        ride.addProperty("deeplink", deeplink);
        ride.add("origin", origin);
        ride.add("destination", destination);
        ride.add("customFields", body.has("customFields") ? Json.array(body, "customFields") : new JsonArray());
        request.state.list("rides").add(ride);
        return ride;
    }

    /** A latitude or longitude of an address, sent as text ("-23.55"); anything else is a 400. */
    private static String coordinate(JsonObject address, String field) {
        String value = Json.string(address, field);
        try {
            Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw HttpError.badRequest("Campo '" + field + "' inválido: " + value);
        }
        return value;
    }

    /** The user's finished rides, the newest first. */
    static Object history(Request request) {
        JsonArray rides = new JsonArray();
        finishedRides(request).forEach(rides::add);
        return rides;
    }

    /** The user's finished rides whose receipts are not confirmed yet, the newest first. */
    static Object receipts(Request request) {
        JsonArray receipts = new JsonArray();
        for (JsonObject ride : finishedRides(request)) {
            if (!ride.get("receiptConfirmed").getAsBoolean()) receipts.add(ride);
        }
        return Json.result(receipts);
    }

    /** Confirms the receipt of one of the user's finished rides, with the custom fields chosen. */
    static Object confirmReceipt(Request request) throws Exception {
        String userID = request.user().get("userID").getAsString();
        JsonObject body = request.json();
        int rideID = Json.integer(body, "rideID");
        JsonObject ride = request.state.get("rides", "rideID", String.valueOf(rideID), "Corrida " + rideID + " não encontrada");
        if (!ride.get("userID").getAsString().equals(userID)) throw HttpError.notFound("Corrida " + rideID + " não encontrada");
        if (!"finished".equals(ride.get("status").getAsString())) throw HttpError.badRequest("A corrida " + rideID + " ainda não terminou");
        if (ride.get("receiptConfirmed").getAsBoolean()) throw HttpError.badRequest("O recibo da corrida " + rideID + " já foi confirmado");
        ride.addProperty("receiptConfirmed", true);
        ride.add("receiptCustomFields", body.has("customFieldItems") ? Json.array(body, "customFieldItems") : new JsonArray());
        JsonObject confirmed = new JsonObject();
        confirmed.addProperty("rideID", rideID);
        return confirmed;
    }

    private static List<JsonObject> finishedRides(Request request) {
        String userID = request.user().get("userID").getAsString();
        List<JsonObject> rides = new ArrayList<>();
        for (JsonElement element : request.state.list("rides")) {
            JsonObject ride = element.getAsJsonObject();
            if (ride.get("userID").getAsString().equals(userID) && "finished".equals(ride.get("status").getAsString())) rides.add(ride);
        }
        // startDate is "yyyy-MM-dd'T'HH:mm:ss", so text order is time order.
        rides.sort(Comparator.comparing((JsonObject ride) -> ride.get("startDate").getAsString()).reversed());
        return rides;
    }
}
