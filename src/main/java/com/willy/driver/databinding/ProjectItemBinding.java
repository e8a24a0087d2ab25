/*
 * Gives typed access to the project_item layout: a price TextView, a CheckedTextView for the
 * project name, and the view with ID view2. The inflate overloads build the tree and hand its root
 * to bind. bind finds each child under the root, and the constructor stores them in final fields,
 * so one binding maps to exactly one inflated row. Callers that already hold an inflated row can
 * call bind directly instead of inflating again.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

/**
 * A view binding class for the layout resource R.layout.project_item.
 */
public final class ProjectItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView price;
    @NonNull
    public final CheckedTextView projectName;
    @NonNull
    public final View view2;

    private ProjectItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView price,
            @NonNull CheckedTextView projectName, @NonNull View view2) {
        this.rootView = rootView;
        this.price = price;
        this.projectName = projectName;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.project_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.price;
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but not the root itself. It returns null when no view has the ID, and that null is
            // what triggers the break.
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.project_name;
            CheckedTextView projectName = ViewBindings.findChildViewById(rootView, id);
            if (projectName == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            return new ProjectItemBinding((ConstraintLayout) rootView, price, projectName, view2);
        }
        // getResourceName turns the numeric ID left in id into a readable package:type/entry name.
        // A missing project_name therefore reports something like com.willy.driver:id/project_name
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
