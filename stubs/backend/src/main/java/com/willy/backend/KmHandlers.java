package com.willy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Km trips (KmAPI). A trip is an expense of the user (providerID "2", type "Quilometragem")
 * "tracking" from its opening until it is finished with the device's positions; its distance is
 * then the length of that track, its price the distance at the seed's kmRate a kilometre, and it is
 * "pending" like any other expense.
 */
final class KmHandlers {

    private static final String KM_EXPENSE_TYPE = "Quilometragem";
    private static final String KM_CURRENCY = "BRL";
    private static final double EARTH_RADIUS_KM = 6371.0;

    private KmHandlers() {
    }

    static Object open(Request request) throws Exception {
        JsonObject user = request.user();
        JsonObject body = request.json();
        String origin = Json.string(body, "origin").trim();
        String destination = Json.string(body, "destination").trim();
        if (origin.isEmpty() || destination.isEmpty()) throw HttpError.badRequest("Informe a origem e o destino");
        String date = Json.string(body, "date");
        State state = request.state;
        JsonObject type = null;
        for (JsonElement element : state.list("expenseTypes")) {
            if (KM_EXPENSE_TYPE.equals(element.getAsJsonObject().get("description").getAsString())) type = element.getAsJsonObject();
        }
        JsonObject currency = state.find("currencies", "currencyCode", KM_CURRENCY);
        JsonObject costCenter = state.find("costCenters", "costCenterID", user.get("costCenterID").getAsString());

        JsonObject trip = new JsonObject();
        String expenseID = String.valueOf(state.nextId("expenses", "expenseID"));
        trip.addProperty("expenseID", expenseID);
        trip.add("userID", user.get("userID"));
        trip.addProperty("status", "tracking");
        trip.addProperty("providerID", "2");
        trip.add("expenseTypeID", type.get("expenseTypeID"));
        trip.add("expenseType", type.get("description"));
        trip.addProperty("reportID", 0);
        trip.add("costCenterID", costCenter.get("costCenterID"));
        trip.add("costCenter", costCenter);
        trip.add("currencyID", currency.get("currencyID"));
        trip.add("currency", currency.get("currencyCode"));
        trip.addProperty("date", date);
        trip.addProperty("price", 0.0);
        trip.addProperty("description", origin + " - " + destination);
        trip.addProperty("origin", origin);
        trip.addProperty("destination", destination);
        trip.addProperty("distance", 0.0);
        if (body.has("latitude") && body.has("destinationLatitude")) {
            trip.addProperty("polyline", encode(new double[][]{
                    {Json.number(body, "latitude"), Json.number(body, "longitude")},
                    {Json.number(body, "destinationLatitude"), Json.number(body, "destinationLongitude")}}));
        }
        trip.add("customFieldItems", new JsonArray());
        trip.add("attachments", new JsonArray());
        state.list("expenses").add(trip);
        return Json.result(answer(trip));
    }

    /** The user's trips still tracking. */
    static Object pending(Request request) {
        JsonObject user = request.user();
        JsonArray open = new JsonArray();
        for (JsonElement element : request.state.list("expenses")) {
            JsonObject expense = element.getAsJsonObject();
            if (expense.get("userID").equals(user.get("userID")) && "tracking".equals(expense.get("status").getAsString())) {
                JsonObject pending = new JsonObject();
                pending.add("expenseID", expense.get("expenseID"));
                pending.add("date", expense.get("date"));
                open.add(pending);
            }
        }
        return Json.result(open);
    }

    static Object get(Request request) {
        return Json.result(answer(own(request)));
    }

    static Object finish(Request request) throws Exception {
        JsonObject user = request.user();
        JsonObject trip = own(request);
        if (!"tracking".equals(trip.get("status").getAsString())) throw HttpError.badRequest("Corrida já finalizada");
        JsonObject body = request.json();
        State state = request.state;
        // as for any expense: no report when none is chosen (0 or less), the trip's cost center when -1
        int reportID = Math.max(Json.integer(body, "reportID"), 0);
        JsonObject report = ExpenseHandlers.report(state, user, reportID);
        int costCenterID = Json.integer(body, "costCenterID");
        if (costCenterID == -1) costCenterID = trip.get("costCenterID").getAsInt();
        JsonObject costCenter = ExpenseHandlers.costCenter(state, costCenterID);
        String date = Json.string(body, "date");
        JsonArray items = ExpenseHandlers.customFieldItems(body);
        JsonArray locations = new JsonArray();
        double distance = 0;
        double[] last = null;
        for (JsonElement element : Json.array(body, "locations")) {
            double[] point = {Json.number(element.getAsJsonObject(), "latitude"), Json.number(element.getAsJsonObject(), "longitude")};
            if (last != null) distance += haversine(last, point);
            last = point;
            locations.add(element);
        }
        distance = Math.round(distance * 100) / 100.0;
        double price = Math.round(distance * state.data().get("kmRate").getAsDouble() * 100) / 100.0;

        trip.addProperty("status", "pending");
        trip.addProperty("reportID", reportID);
        if (report != null) trip.add("report", report.get("name"));
        trip.addProperty("costCenterID", costCenterID);
        trip.add("costCenter", costCenter);
        trip.addProperty("finishDate", date);
        trip.add("customFieldItems", items);
        trip.add("locations", locations);
        trip.addProperty("distance", distance);
        trip.addProperty("price", price);
        JsonObject finished = new JsonObject();
        finished.add("expenseID", trip.get("expenseID"));
        finished.addProperty("distance", distance);
        finished.addProperty("price", price);
        return Json.result(finished);
    }

    private static JsonObject own(Request request) {
        JsonObject user = request.user();
        String id = request.param("id");
        JsonObject trip = request.state.find("expenses", "expenseID", id);
        if (trip == null || !trip.get("userID").equals(user.get("userID")) || !"2".equals(trip.get("providerID").getAsString())) {
            throw HttpError.notFound("Corrida " + id + " não encontrada");
        }
        return trip;
    }

    private static JsonObject answer(JsonObject trip) {
        JsonObject answer = new JsonObject();
        answer.add("expenseID", trip.get("expenseID"));
        if (trip.has("polyline")) answer.add("polyline", trip.get("polyline"));
        return answer;
    }

    /** Great-circle distance in km. */
    private static double haversine(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(h));
    }

    /** The points in the encoded polyline format (5 decimals, zig-zag deltas in 5-bit chunks). */
    private static String encode(double[][] points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long delta, StringBuilder out) {
        long value = delta < 0 ? ~(delta << 1) : delta << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }
}
