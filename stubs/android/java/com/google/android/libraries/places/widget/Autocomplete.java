// Stand-in for the Google Places SDK's Autocomplete widget: the intent that opens the stand-in
// AutocompleteActivity, and the place or status its result carries.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.PlaceStore;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_PLACE_ID = "places/place_id";
    static final String EXTRA_STATUS = "places/status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return PlaceStore.find(intent.getStringExtra(EXTRA_PLACE_ID), fields(intent));
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status == null ? Status.RESULT_SUCCESS : status;
    }

    private static List<Place.Field> fields(Intent intent) {
        List<Place.Field> fields = new ArrayList<>();
        String[] names = intent.getStringArrayExtra(EXTRA_FIELDS);
        if (names != null) for (String name : names) fields.add(Place.Field.valueOf(name));
        return fields;
    }

    public static final class IntentBuilder {
        private final List<Place.Field> fields;

        /**
         * This stub ignores mode, unlike the SDK, where it chooses full-screen or overlay display.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public Intent build(Context context) {
            String[] names = new String[fields.size()];
            for (int i = 0; i < names.length; i++) names[i] = fields.get(i).name();
            return new Intent(context, AutocompleteActivity.class).putExtra(EXTRA_FIELDS, names);
        }
    }
}
