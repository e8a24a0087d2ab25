// Stand-in for the Google Places SDK's LocationBias: where a search prefers its results.
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
