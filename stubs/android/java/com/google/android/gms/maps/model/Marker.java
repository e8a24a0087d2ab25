// Stand-in for Google Play services Maps' Marker: a marker kept by the stand-in GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private final String title;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** Nothing is drawn, so there is no info window to open. */
    public void showInfoWindow() {
    }
}
