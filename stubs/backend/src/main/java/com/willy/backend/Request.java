package com.willy.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request as the handlers see it: path parameters, query, body, the signed-in user. */
public final class Request {

    /** A file: an uploaded part, or an answer that is not JSON. */
    public static final class File {
        public final String name;
        public final String contentType;
        public final byte[] bytes;

        public File(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final State state;
    private final HttpExchange exchange;
    private final Map<String, String> params;
    private byte[] body;

    Request(HttpExchange exchange, Map<String, String> params, State state) {
        this.exchange = exchange;
        this.params = params;
        this.state = state;
    }

    /** A path parameter: "id" of "expense/{id}". */
    public String param(String name) {
        return params.get(name);
    }

    /** A query parameter, or null. */
    public String query(String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name)) {
                return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            }
        }
        return null;
    }

    public byte[] body() throws IOException {
        if (body == null) body = exchange.getRequestBody().readAllBytes();
        return body;
    }

    /** The body as a JSON object; anything else is a 400. */
    public JsonObject json() throws IOException {
        JsonElement element = JsonParser.parseString(new String(body(), StandardCharsets.UTF_8));
        if (!element.isJsonObject()) throw HttpError.badRequest("Corpo inválido: esperado um objeto JSON");
        return element.getAsJsonObject();
    }

    /** The user whose token the request carries ("Authorization: Bearer <token>"); else a 401. */
    public JsonObject user() {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
        JsonObject user = state.userOfToken(token);
        if (user == null) throw new HttpError(401, "Sessão inválida: entre de novo");
        return user;
    }

    /** The URL of this server as the client reached it, ending in '/'. */
    public String baseUrl() {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
    }

    /** The parts of a multipart/form-data body, by name. */
    public Map<String, File> multipart() throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (boundary == null || !type.startsWith("multipart/form-data") || !boundary.find()) {
            throw HttpError.badRequest("Corpo inválido: esperado multipart/form-data");
        }
        byte[] delimiter = ("--" + boundary.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = body();
        Map<String, File> parts = new HashMap<>();
        int start = indexOf(data, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length;
            if (from + 1 < data.length && data[from] == '-' && data[from + 1] == '-') break;
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            int next = indexOf(data, delimiter, from);
            if (headersEnd < 0 || next < 0) throw HttpError.badRequest("Corpo inválido: multipart incompleto");
            String headers = new String(data, from, headersEnd - from, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            Matcher contentType = Pattern.compile("(?i)content-type:\\s*([^\\r\\n;]+)").matcher(headers);
            if (name.find()) {
                parts.put(name.group(1), new File(filename.find() ? filename.group(1) : null,
                        contentType.find() ? contentType.group(1).trim() : "text/plain",
                        Arrays.copyOfRange(data, headersEnd + 4, next - 2)));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
