// Stand-in for Google Play services Location's LocationSettingsRequest: the stand-in SettingsClient
// asks only whether location is on, whatever the requests.
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    private LocationSettingsRequest() {
    }

    public static final class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
