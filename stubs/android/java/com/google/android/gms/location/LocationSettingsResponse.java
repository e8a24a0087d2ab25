// Stand-in for Google Play services Location's LocationSettingsResponse: the settings allow the
// requests.
package com.google.android.gms.location;

public final class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
