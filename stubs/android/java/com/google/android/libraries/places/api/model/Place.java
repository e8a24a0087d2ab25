// Stand-in for the Google Places SDK's Place: a place as the stand-in's data file holds it, with
// only the fields a request asked for (the others are null).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    public enum Field {
        ID, NAME, LAT_LNG, ADDRESS, ADDRESS_COMPONENTS, PLUS_CODE
    }

    private final String name;
    private final String address;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    public Place(String name, String address, LatLng latLng, AddressComponents addressComponents) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
