/*
 * Binds the radio_button_item layout, a ConstraintLayout that wraps one RadioButton with ID
 * rdItem. The inflate overloads build the tree, and bind locates the single required child, so a
 * returned binding always has a non-null rdItem. Here the button is a child rather than the root,
 * so getRoot returns the container and rdItem is a separate object.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

/**
 * A view binding class for the layout resource R.layout.radio_button_item.
 */
public final class RadioButtonItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton rdItem;

    private RadioButtonItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton rdItem) {
        this.rootView = rootView;
        this.rdItem = rdItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radio_button_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioButtonItemBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup the block has two outcomes. Either rdItem is found and the method
        // returns inside the block, or control falls to the throw below with id equal to
        // R.id.rdItem.
        missingId: {
            id = R.id.rdItem;
            RadioButton rdItem = ViewBindings.findChildViewById(rootView, id);
            if (rdItem == null) {
                break missingId;
            }

            return new RadioButtonItemBinding((ConstraintLayout) rootView, rdItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
