/*
 * Binds the profile_item_reason layout to typed references for its loader text label and its
 * multi-line radio group. Either inflate overload inflates the layout and passes the root to bind.
 * bind requires both children and throws an exception naming the first one missing. The holder
 * cannot change after construction, and its fields are the same view objects that sit inside the
 * tree returned by getRoot.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.willy.driver.R;
import com.willy.driver.customview.MultiLineRadioGroup;

/**
 * A view binding class for the layout resource R.layout.profile_item_reason.
 */
public final class ProfileItemReasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoaderTextView labelReason;
    @NonNull
    public final MultiLineRadioGroup radioGroupReason;

    private ProfileItemReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoaderTextView labelReason,
            @NonNull MultiLineRadioGroup radioGroupReason) {
        this.rootView = rootView;
        this.labelReason = labelReason;
        this.radioGroupReason = radioGroupReason;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItemReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_item_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemReasonBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run label_reason first, then radio_group_reason. When both are missing, only
        // label_reason is reported, because the first break ends the block.
        missingId: {
            id = R.id.label_reason;
            LoaderTextView labelReason = ViewBindings.findChildViewById(rootView, id);
            if (labelReason == null) {
                break missingId;
            }

            id = R.id.radio_group_reason;
            MultiLineRadioGroup radioGroupReason = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupReason == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails
            // here with a ClassCastException rather than the missing-view exception.
            return new ProfileItemReasonBinding((ConstraintLayout) rootView, labelReason,
                    radioGroupReason);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
