// Part of the stand-in for the Google Places SDK (see Places): the places it knows, read from the
// class path resource places.json beside it (stubs/android/resources), and the search over them.
package com.google.android.libraries.places.api;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class PlaceStore {

    private static final int MAX_PREDICTIONS = 5;
    private static List<JSONObject> places;

    private PlaceStore() {
    }

    private static synchronized List<JSONObject> places() {
        if (places == null) {
            try (InputStream in = PlaceStore.class.getResourceAsStream("places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                List<JSONObject> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
                places = list;
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("places.json unreadable", e);
            }
        }
        return places;
    }

    private static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(normalize(text).split("[^\\p{L}\\p{N}]+")));
        words.removeIf(String::isEmpty);
        return words;
    }

    /** Places whose name or address has a word starting with each word of the query, nearest first. */
    public static List<AutocompletePrediction> search(String query, String country, LatLng near) {
        // Matching uses word prefixes, with accents and case ignored, over places.json alone;
        // Google's service searches its own data and ranks by its own scoring.
        List<String> wanted = words(query == null ? "" : query);
        List<JSONObject> found = new ArrayList<>();
        if (wanted.isEmpty()) return new ArrayList<>();
        for (JSONObject place : places()) {
            if (country != null && !country.equalsIgnoreCase(countryOf(place))) continue;
            List<String> have = words(place.optString("name") + " " + place.optString("address"));
            boolean all = true;
            for (String w : wanted) {
                boolean any = false;
                for (String h : have) any |= h.startsWith(w);
                all &= any;
            }
            if (all) found.add(place);
        }
        if (near != null) found.sort(Comparator.comparingDouble(p -> distance(near, p)));
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (JSONObject place : found.subList(0, Math.min(MAX_PREDICTIONS, found.size()))) {
            predictions.add(new AutocompletePrediction(place.optString("id"), place.optString("name"), place.optString("address")));
        }
        return predictions;
    }

    /** The place with this id, holding only the asked fields; null when there is none. */
    public static Place find(String id, List<Place.Field> fields) {
        // A missing id gives null here, and Places turns that into a failed task.
        for (JSONObject place : places()) {
            if (!place.optString("id").equals(id)) continue;
            List<AddressComponent> components = new ArrayList<>();
            JSONArray array = place.optJSONArray("components");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject c = array.optJSONObject(i);
                List<String> types = new ArrayList<>();
                JSONArray t = c.optJSONArray("types");
                for (int j = 0; t != null && j < t.length(); j++) types.add(t.optString(j));
                components.add(new AddressComponent(c.optString("name"), types));
            }
            return new Place(
                    fields.contains(Place.Field.NAME) ? place.optString("name") : null,
                    fields.contains(Place.Field.ADDRESS) ? place.optString("address") : null,
                    fields.contains(Place.Field.LAT_LNG) ? new LatLng(place.optDouble("lat"), place.optDouble("lng")) : null,
                    fields.contains(Place.Field.ADDRESS_COMPONENTS) ? AddressComponents.newInstance(components) : null);
        }
        return null;
    }

    private static JSONObject component(JSONObject place, String type) {
        JSONArray array = place.optJSONArray("components");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject c = array.optJSONObject(i);
            JSONArray t = c.optJSONArray("types");
            for (int j = 0; t != null && j < t.length(); j++) if (type.equals(t.optString(j))) return c;
        }
        return new JSONObject();
    }

    private static String countryOf(JSONObject place) {
        return component(place, "country").optString("shortName");
    }

    private static double distance(LatLng a, JSONObject place) {
        double dLat = a.latitude - place.optDouble("lat");
        double dLng = (a.longitude - place.optDouble("lng")) * Math.cos(Math.toRadians(a.latitude));
        return dLat * dLat + dLng * dLng;
    }
}
