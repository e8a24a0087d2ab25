// Stand-in for the old Google Play services PlacePicker (its service is gone): reads the picked
// place out of a picker's result intent (extras "name", "address" and the LatLng "latLng").
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public final class PlacePicker {

    private PlacePicker() {
    }

    public static Place getPlace(Context context, Intent intent) {
        final CharSequence name = intent.getCharSequenceExtra("name");
        final CharSequence address = intent.getCharSequenceExtra("address");
        final LatLng latLng = intent.getParcelableExtra("latLng");
        return new Place() {
            @Override
            public CharSequence getName() {
                return name;
            }

            @Override
            public CharSequence getAddress() {
                return address;
            }

            @Override
            public LatLng getLatLng() {
                return latLng;
            }
        };
    }
}
