package com.willy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Expenses, new flow: advances and payment cards. An advance is asked by a user and waits for the
 * approval of the user's approver (approverID), who approves or refuses it with an observation.
 */
final class ExpenHandlers {

    static final String AWAITING = "Aguardando aprovação";
    static final String APPROVED = "Aprovado";
    static final String REFUSED = "Reprovado";

    private ExpenHandlers() {
    }

    /** The user's advances. */
    static Object advances(Request request) {
        JsonElement userID = request.user().get("userID");
        JsonArray advances = new JsonArray();
        for (JsonElement advance : request.state.list("advances")) {
            if (advance.getAsJsonObject().get("userID").equals(userID)) advances.add(advance);
        }
        return Json.result(advances);
    }

    /** A new advance (name, value, currencyID), awaiting the approval of the user's approver. */
    static Object addAdvance(Request request) throws Exception {
        JsonObject user = request.user();
        JsonObject body = request.json();
        String name = Json.string(body, "name").trim();
        if (name.isEmpty()) throw HttpError.badRequest("Informe o nome do adiantamento");
        double value = Json.number(body, "value");
        if (value <= 0) throw HttpError.badRequest("Valor " + value + " inválido");
        int currencyID = Json.integer(body, "currencyID");
        JsonObject currency = request.state.find("currencies", "currencyID", String.valueOf(currencyID));
        if (currency == null) throw HttpError.badRequest("Moeda " + currencyID + " desconhecida");
        JsonObject advance = new JsonObject();
        advance.addProperty("advanceID", request.state.nextId("advances", "advanceID"));
        advance.add("userID", user.get("userID"));
        advance.add("userName", user.get("name"));
        advance.add("approverID", user.get("approverID"));
        advance.addProperty("name", name);
        advance.addProperty("value", value);
        advance.addProperty("currencyID", currencyID);
        advance.add("currency", currency.get("currencyCode"));
        advance.addProperty("status", AWAITING);
        request.state.list("advances").add(advance);
        return Json.result(advance);
    }

    /** The advances awaiting the user's approval. */
    static Object advanceApprovals(Request request) {
        JsonElement userID = request.user().get("userID");
        JsonArray advances = new JsonArray();
        for (JsonElement element : request.state.list("advances")) {
            JsonObject advance = element.getAsJsonObject();
            if (userID.equals(advance.get("approverID")) && AWAITING.equals(advance.get("status").getAsString())) {
                advances.add(advance);
            }
        }
        return Json.result(advances);
    }

    static Object approveAdvance(Request request) {
        JsonObject advance = awaiting(request);
        advance.addProperty("status", APPROVED);
        return Json.result(advance);
    }

    /** Refuses the advance; the observation (why) is required. */
    static Object refuseAdvance(Request request) {
        String observation = request.query("observation");
        if (observation == null || observation.trim().isEmpty()) throw HttpError.badRequest("Informe a justificativa");
        JsonObject advance = awaiting(request);
        advance.addProperty("status", REFUSED);
        advance.addProperty("observation", observation);
        return Json.result(advance);
    }

    /** The cards (and other forms) an expense may be paid with, each of a payment type. */
    static Object paymentCards(Request request) {
        request.user();
        return Json.result(request.state.list("expensePaymentCards"));
    }

    /** What was advanced to the user: the sum of the user's approved advances. */
    static double advanced(State state, JsonElement userID) {
        double total = 0;
        for (JsonElement element : state.list("advances")) {
            JsonObject advance = element.getAsJsonObject();
            if (advance.get("userID").equals(userID) && APPROVED.equals(advance.get("status").getAsString())) {
                total += advance.get("value").getAsDouble();
            }
        }
        return total;
    }

    private static JsonObject awaiting(Request request) {
        String id = request.param("id");
        JsonObject advance = request.state.find("advances", "advanceID", id);
        if (advance == null || !request.user().get("userID").equals(advance.get("approverID"))
                || !AWAITING.equals(advance.get("status").getAsString())) {
            throw HttpError.notFound("Adiantamento " + id + " não aguarda sua aprovação");
        }
        return advance;
    }
}
