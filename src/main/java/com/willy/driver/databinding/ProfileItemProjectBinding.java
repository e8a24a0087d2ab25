/*
 * Wraps the profile_item_project layout and keeps direct references to its two text views and the
 * view with ID view3, so callers do not have to look them up again. Both inflate overloads end in
 * bind. bind looks up each required child in a fixed order and then either builds the immutable
 * holder or throws an exception that names the first absent ID. getRoot returns the
 * ConstraintLayout at the top of the inflated tree, which is the view callers place on screen.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

/**
 * A view binding class for the layout resource R.layout.profile_item_project.
 */
public final class ProfileItemProjectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView selectedNames;
    @NonNull
    public final TextView value;
    @NonNull
    public final View view3;

    private ProfileItemProjectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView selectedNames, @NonNull TextView value, @NonNull View view3) {
        this.rootView = rootView;
        this.selectedNames = selectedNames;
        this.value = value;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItemProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can work out layout parameters for the root.
        // Attaching is left to the explicit addView below, so calling this with attachToParent
        // true and a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.profile_item_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemProjectBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so after any break id still holds
        // the ID that was not found. For example, if value is absent, the error names value even
        // though selected_names was found.
        missingId: {
            id = R.id.selected_names;
            TextView selectedNames = ViewBindings.findChildViewById(rootView, id);
            if (selectedNames == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            return new ProfileItemProjectBinding((ConstraintLayout) rootView, selectedNames, value,
                    view3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
