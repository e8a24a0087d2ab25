package com.willy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Rides: a request opens a ride with the company's provider, and its deep link from the route. */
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
}
