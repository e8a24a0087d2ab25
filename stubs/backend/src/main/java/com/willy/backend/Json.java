package com.willy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Reads the fields of a request body; a field missing or of another type is a 400 naming it. */
public final class Json {

    private Json() {
    }

    private static JsonPrimitive primitive(JsonObject object, String field) {
        JsonElement value = object.get(field);
        if (value == null || !value.isJsonPrimitive()) throw invalid(field);
        return value.getAsJsonPrimitive();
    }

    public static String string(JsonObject object, String field) {
        JsonPrimitive value = primitive(object, field);
        if (!value.isString()) throw invalid(field);
        return value.getAsString();
    }

    public static int integer(JsonObject object, String field) {
        JsonPrimitive value = primitive(object, field);
        if (!value.isNumber() || value.getAsDouble() != Math.rint(value.getAsDouble())) throw invalid(field);
        return value.getAsInt();
    }

    public static double number(JsonObject object, String field) {
        JsonPrimitive value = primitive(object, field);
        if (!value.isNumber()) throw invalid(field);
        return value.getAsDouble();
    }

    public static JsonArray array(JsonObject object, String field) {
        JsonElement value = object.get(field);
        if (value == null || !value.isJsonArray()) throw invalid(field);
        return value.getAsJsonArray();
    }

    public static JsonObject object(JsonObject object, String field) {
        JsonElement value = object.get(field);
        if (value == null || !value.isJsonObject()) throw invalid(field);
        return value.getAsJsonObject();
    }

    /** {"result": value}: the envelope the app's ResponseBase, ExpenResponseListBase, … read. */
    public static JsonObject result(JsonElement value) {
        JsonObject result = new JsonObject();
        result.add("result", value);
        return result;
    }

    private static HttpError invalid(String field) {
        return HttpError.badRequest("Campo '" + field + "' ausente ou inválido");
    }
}
