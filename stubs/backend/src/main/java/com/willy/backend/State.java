package com.willy.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

/**
 * The stand-in's data, in memory. Every seed/*.json is an object of named collections (arrays of
 * objects) and settings; together they are the seed, and reset() brings the data back to it.
 */
public final class State {

    private final JsonObject seed = new JsonObject();
    private JsonObject data;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Request.File> files = new HashMap<>();

    State() {
        for (String name : seedFiles()) {
            try (InputStream in = State.class.getResourceAsStream("/seed/" + name)) {
                JsonObject area = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : area.entrySet()) {
                    if (seed.has(entry.getKey())) throw new IllegalStateException("seed/" + name + ": '" + entry.getKey() + "' twice");
                    seed.add(entry.getKey(), entry.getValue());
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        reset();
    }

    /** Back to the seed: what was created is gone, sessions and uploaded files too. */
    public synchronized void reset() {
        data = seed.deepCopy();
        sessions.clear();
        files.clear();
    }

    /** All the data (for tests that read the stand-in's state). */
    public synchronized JsonObject data() {
        return data;
    }

    /** A collection of the data, made empty when no seed names it. */
    public JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The element of the collection whose field equals the id (compared as text), or null. */
    public JsonObject find(String list, String field, String id) {
        for (JsonElement element : list(list)) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(field) && object.get(field).getAsString().equals(id)) return object;
        }
        return null;
    }

    /** As find, but an unknown id is a 404 with the message given. */
    public JsonObject get(String list, String field, String id, String notFound) {
        JsonObject object = find(list, field, id);
        if (object == null) throw HttpError.notFound(notFound);
        return object;
    }

    /** The next free number for the collection's id field. */
    public int nextId(String list, String field) {
        int max = 0;
        for (JsonElement element : list(list)) {
            JsonElement id = element.getAsJsonObject().get(field);
            if (id != null) max = Math.max(max, Integer.parseInt(id.getAsString()));
        }
        return max + 1;
    }

    /** Opens a session for the user and gives its token. */
    public String openSession(String userID) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userID);
        return token;
    }

    public JsonObject userOfToken(String token) {
        String userID = token == null ? null : sessions.get(token);
        return userID == null ? null : find("users", "userID", userID);
    }

    public void putFile(String key, Request.File file) {
        files.put(key, file);
    }

    public Request.File file(String key) {
        return files.get(key);
    }

    private static List<String> seedFiles() {
        List<String> names = new ArrayList<>();
        try {
            URL url = State.class.getResource("/seed");
            if (url == null) return names;
            if ("jar".equals(url.getProtocol())) {
                JarURLConnection jar = (JarURLConnection) url.openConnection();
                jar.getJarFile().stream().map(entry -> entry.getName())
                        .filter(name -> name.startsWith("seed/") && name.endsWith(".json"))
                        .forEach(name -> names.add(name.substring(5)));
            } else {
                try (Stream<Path> paths = Files.list(Paths.get(url.toURI()))) {
                    paths.map(path -> path.getFileName().toString()).filter(name -> name.endsWith(".json")).forEach(names::add);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        Collections.sort(names);
        return names;
    }
}
