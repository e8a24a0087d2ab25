package com.willy.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds the route of a request and answers it. Paths are patterns like "expense/{id}"; where two
 * routes fit one path, the one with more literal segments wins ("expense/pending" over
 * "expense/{id}"), so the order of the route table does not matter.
 */
public final class Router implements HttpHandler {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final State state;
    private final List<Route> routes = new ArrayList<>();

    Router(State state) {
        this.state = state;
    }

    public void get(String path, Handler handler) { add("GET", path, handler); }
    public void post(String path, Handler handler) { add("POST", path, handler); }
    public void put(String path, Handler handler) { add("PUT", path, handler); }
    public void delete(String path, Handler handler) { add("DELETE", path, handler); }

    private void add(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Route route = null;
            Map<String, String> params = null;
            boolean otherMethod = false;
            for (Route candidate : routes) {
                Map<String, String> found = candidate.match(path);
                if (found == null) continue;
                if (!candidate.method.equals(exchange.getRequestMethod())) {
                    otherMethod = true;
                } else if (route == null || candidate.literals > route.literals) {
                    route = candidate;
                    params = found;
                }
            }
            if (route == null) {
                throw otherMethod ? new HttpError(405, "Método não permitido")
                        : HttpError.notFound("Rota desconhecida: " + exchange.getRequestURI().getPath());
            }
            synchronized (state) {
                answer = route.handler.handle(new Request(exchange, params, state));
            }
        } catch (HttpError e) {
            status = e.status;
            answer = message(e.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException
                 | NumberFormatException | ClassCastException e) {
            status = 400;
            answer = message("Corpo inválido: " + e.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = message("Erro interno: " + e);
        }
        byte[] body;
        if (answer instanceof Request.File) {
            Request.File file = (Request.File) answer;
            exchange.getResponseHeaders().set("Content-Type", file.contentType);
            body = file.bytes;
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("message", text);
        return message;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final int literals;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
            int count = 0;
            for (String segment : segments) if (!segment.startsWith("{")) count++;
            this.literals = count;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segments.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }
}
