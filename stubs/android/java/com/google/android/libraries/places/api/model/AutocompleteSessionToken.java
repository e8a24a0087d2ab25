// Stand-in for the Google Places SDK's AutocompleteSessionToken: ties a search to its fetch for
// Google's billing; the stand-in bills nothing, so the token carries nothing.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
