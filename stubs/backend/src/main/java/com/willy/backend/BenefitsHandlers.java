package com.willy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Benefits and payment cards. Each benefit, free balance and card belongs to a user (userID); the
 * overview's totals are summed from the user's balances, "you" and "corp" apart.
 */
final class BenefitsHandlers {

    private BenefitsHandlers() {
    }

    /** The user's overview: name, benefits, free balances and the totals of both. */
    static Object balance(Request request) {
        JsonObject user = request.user();
        String userID = user.get("userID").getAsString();
        JsonArray benefits = mine(request.state.list("benefits"), userID);
        JsonArray otherBalances = mine(request.state.list("otherBalances"), userID);
        double you = 0, corp = 0;
        for (JsonArray balances : new JsonArray[]{benefits, otherBalances}) {
            for (JsonElement element : balances) {
                JsonObject balance = element.getAsJsonObject();
                double value = balance.get("balance").getAsDouble();
                if ("corp".equalsIgnoreCase(balance.get("balanceAccountType").getAsString())) corp += value;
                else you += value;
            }
        }
        JsonObject overview = new JsonObject();
        overview.add("user", user.get("name"));
        overview.add("benefits", benefits);
        overview.add("otherBalances", otherBalances);
        overview.addProperty("benefitsTotalYou", you);
        overview.addProperty("benefitsTotalCorp", corp);
        overview.addProperty("benefitsTotalBalance", you + corp);
        return overview;
    }

    /** The user's payment cards. */
    static Object paymentCards(Request request) {
        return mine(request.state.list("paymentCards"), request.user().get("userID").getAsString());
    }

    private static JsonArray mine(JsonArray list, String userID) {
        JsonArray mine = new JsonArray();
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("userID").getAsString().equals(userID)) mine.add(element);
        }
        return mine;
    }
}
