// Stand-in for the Google Places SDK's Places: the client it makes answers from the small list of
// places in the stand-in's data file (PlaceStore), not from Google's server.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Locale;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        initialize(context, apiKey, Locale.getDefault());
    }

    /**
     * The locale is ignored, so text comes as stored in places.json, not in the asked language,
     * and the key is only remembered, never checked with Google.
     */
    public static void initialize(Context context, String apiKey, Locale locale) {
        if (apiKey == null) throw new IllegalArgumentException("API key must not be null.");
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient() {
            @Override
            public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
                RectangularBounds bias = request.getLocationBias() instanceof RectangularBounds
                        ? (RectangularBounds) request.getLocationBias() : null;
                return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(
                        PlaceStore.search(request.getQuery(), request.getCountry(), bias == null ? null : bias.getCenter())));
            }

            @Override
            public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
                Place place = PlaceStore.find(request.getPlaceId(), request.getPlaceFields());
                if (place == null) {
                    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
                }
                return Tasks.forResult(FetchPlaceResponse.newInstance(place));
            }
        };
    }
}
