package com.willy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Sign-in: the password is checked, and the answer is the user's profile with a new token. */
final class AuthHandlers {

    private AuthHandlers() {
    }

    static Object signIn(Request request) throws Exception {
        JsonObject body = request.json();
        String email = Json.string(body, "email").trim();
        String password = Json.string(body, "password");
        JsonObject user = null;
        for (JsonElement element : request.state.list("users")) {
            if (element.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) user = element.getAsJsonObject();
        }
        if (user == null || !user.get("password").getAsString().equals(password)) {
            throw new HttpError(401, "E-mail ou senha inválidos");
        }
        String userID = user.get("userID").getAsString();
        JsonObject profile = new JsonObject();
        profile.addProperty("userID", userID);
        profile.add("name", user.get("name"));
        profile.add("email", user.get("email"));
        profile.addProperty("token", request.state.openSession(userID));
        JsonArray roles = new JsonArray();
        for (JsonElement role : user.getAsJsonArray("roles")) {
            JsonObject item = new JsonObject();
            item.add("role", role);
            roles.add(item);
        }
        profile.add("roles", roles);
        profile.add("customFields", request.state.list("customFields"));
        String costCenterID = user.get("costCenterID").getAsString();
        profile.add("costCenter", request.state.get("costCenters", "costCenterID", costCenterID,
                "Centro de custo " + costCenterID + " não encontrado"));
        return Json.result(profile);
    }
}
