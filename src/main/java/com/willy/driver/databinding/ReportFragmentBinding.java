/*
 * Binds the report_fragment layout: the RecyclerView listExpen, one included loading layout
 * wrapped as an ItemLoadingBinding, and the FloatingActionButton openReport. The inflate overloads
 * end in bind. bind resolves listExpen, loading_1 and openReport in that order, wraps the include,
 * and builds the holder only when all three are present. If any of them is missing, bind throws a
 * NullPointerException naming the first absent resource.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.willy.driver.R;

/**
 * A view binding class for the layout resource R.layout.report_fragment.
 */
public final class ReportFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView listExpen;
    /**
     * This layout has a single loading include, unlike the two expense report screens, so there is
     * no loading2 field.
     */
    @NonNull
    public final ItemLoadingBinding loading1;
    @NonNull
    public final FloatingActionButton openReport;

    private ReportFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView listExpen, @NonNull ItemLoadingBinding loading1,
            @NonNull FloatingActionButton openReport) {
        this.rootView = rootView;
        this.listExpen = listExpen;
        this.loading1 = loading1;
        this.openReport = openReport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters during inflation, but the root is added to it only
        // when attachToParent is true, and that case requires a non-null parent.
        View root = inflater.inflate(R.layout.report_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listExpen;
            RecyclerView listExpen = ViewBindings.findChildViewById(rootView, id);
            if (listExpen == null) {
                break missingId;
            }

            id = R.id.loading_1;
            View loading1 = ViewBindings.findChildViewById(rootView, id);
            if (loading1 == null) {
                break missingId;
            }
            // The nested binding is built before openReport is searched. A failure inside
            // ItemLoadingBinding.bind therefore ends the method before openReport is checked.
            ItemLoadingBinding binding_loading1 = ItemLoadingBinding.bind(loading1);

            id = R.id.openReport;
            FloatingActionButton openReport = ViewBindings.findChildViewById(rootView, id);
            if (openReport == null) {
                break missingId;
            }

            return new ReportFragmentBinding((ConstraintLayout) rootView, listExpen,
                    binding_loading1, openReport);
        }
        // Example message: Missing required view with ID: com.willy.driver:id/openReport.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
