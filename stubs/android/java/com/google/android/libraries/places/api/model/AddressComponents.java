// Stand-in for the Google Places SDK's AddressComponents: the parts of a place's address.
package com.google.android.libraries.places.api.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AddressComponents {

    private final List<AddressComponent> components;

    private AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }

    public static AddressComponents newInstance(List<AddressComponent> components) {
        return new AddressComponents(Collections.unmodifiableList(new ArrayList<>(components)));
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
