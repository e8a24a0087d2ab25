/*
 * Binds the report_activity screen: an app bar with a toolbar, a description EditText, a send
 * Button and a ProgressBar, all inside a ConstraintLayout root. bind resolves each required child
 * in a fixed order, stops at the first absent one, and reports its resource name. The container
 * field is the root itself rather than a looked-up child, so container and getRoot() return the
 * same object. All fields are final, so each new inflation needs a new binding.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.willy.driver.R;

/**
 * A view binding class for the layout resource R.layout.report_activity.
 */
public final class ReportActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout apBar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EditText reportDescription;
    @NonNull
    public final Button sendReport;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The constructor is private, so instances come only from bind, which passes only views it has
     * found. rootView and container receive the same object.
     */
    private ReportActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout apBar,
            @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar,
            @NonNull EditText reportDescription, @NonNull Button sendReport,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.apBar = apBar;
        this.container = container;
        this.progressBar = progressBar;
        this.reportDescription = reportDescription;
        this.sendReport = sendReport;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. With attachToParent true, the parent
        // must be non-null, or the addView call below throws.
        View root = inflater.inflate(R.layout.report_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ap_bar;
            AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
            if (apBar == null) {
                break missingId;
            }

            // container is the root itself, which findChildViewById would never match because it
            // searches only below the root. The cast therefore stands in for a lookup, and
            // container needs no missing-ID check.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.reportDescription;
            EditText reportDescription = ViewBindings.findChildViewById(rootView, id);
            if (reportDescription == null) {
                break missingId;
            }

            id = R.id.sendReport;
            Button sendReport = ViewBindings.findChildViewById(rootView, id);
            if (sendReport == null) {
                break missingId;
            }

            // toolbar is checked last, so a layout missing both reportDescription and toolbar
            // reports only reportDescription.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ReportActivityBinding((ConstraintLayout) rootView, apBar, container,
                    progressBar, reportDescription, sendReport, toolbar);
        }
        // Example message: Missing required view with ID: com.willy.driver:id/sendReport.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
