/*
 * Wraps the radio_button layout, whose root element is itself a RadioButton, so bind does no child
 * lookups and has no missing-ID case. bind casts the root and stores the same object twice: once
 * as the root returned by getRoot and once as the public named field.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.willy.driver.R;

/**
 * A view binding class for the layout resource R.layout.radio_button.
 */
public final class RadioButtonBinding implements ViewBinding {
    @NonNull
    private final RadioButton rootView;

    @NonNull
    public final RadioButton multiLineRadioGroupDefaultRadioButton;

    private RadioButtonBinding(@NonNull RadioButton rootView,
            @NonNull RadioButton multiLineRadioGroupDefaultRadioButton) {
        this.rootView = rootView;
        this.multiLineRadioGroupDefaultRadioButton = multiLineRadioGroupDefaultRadioButton;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioButtonBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below, since casting null succeeds,
        // and the binding would hold null in both fields. A root that is not a RadioButton fails
        // at the cast with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RadioButton view = (RadioButton) rootView;

        return new RadioButtonBinding(view, view);
    }
}
