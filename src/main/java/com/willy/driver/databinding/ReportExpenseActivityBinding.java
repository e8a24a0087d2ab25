/*
 * Binds the report_expense_activity screen: an app bar and toolbar, the RecyclerView
 * listExpenReport, two included loading layouts, a ProgressBar and a send button. bind walks the
 * required IDs in a fixed order. Plain views are stored directly, while each included layout is
 * found as a View and then wrapped in a nested ItemLoadingBinding. The outer binding is built only
 * after every child, nested ones included, has been resolved, so every public field is non-null
 * once an instance exists. container is the root view itself.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.willy.driver.R;

/**
 * A view binding class for the layout resource R.layout.report_expense_activity.
 */
public final class ReportExpenseActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout apBar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView listExpenReport;
    /**
     * These are nested holders for the two included layouts found by IDs loading_1 and loading_2.
     * Their inner views are reached through these holders, not through fields on this class.
     */
    @NonNull
    public final ItemLoadingBinding loading1;
    @NonNull
    public final ItemLoadingBinding loading2;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button sendAprove;
    @NonNull
    public final Toolbar toolbar;

    private ReportExpenseActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout apBar, @NonNull ConstraintLayout container,
            @NonNull RecyclerView listExpenReport, @NonNull ItemLoadingBinding loading1,
            @NonNull ItemLoadingBinding loading2, @NonNull ProgressBar progressBar,
            @NonNull Button sendAprove, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.apBar = apBar;
        this.container = container;
        this.listExpenReport = listExpenReport;
        this.loading1 = loading1;
        this.loading2 = loading2;
        this.progressBar = progressBar;
        this.sendAprove = sendAprove;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportExpenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportExpenseActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_expense_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportExpenseActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ap_bar;
            AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
            if (apBar == null) {
                break missingId;
            }

            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.list_expen_report;
            RecyclerView listExpenReport = ViewBindings.findChildViewById(rootView, id);
            if (listExpenReport == null) {
                break missingId;
            }

            id = R.id.loading_1;
            View loading1 = ViewBindings.findChildViewById(rootView, id);
            if (loading1 == null) {
                break missingId;
            }
            // The included layout is first found as a plain View and then handed to
            // ItemLoadingBinding.bind. Any exception thrown there is not caught, so it leaves this
            // method directly instead of going through the missing-ID message below.
            ItemLoadingBinding binding_loading1 = ItemLoadingBinding.bind(loading1);

            id = R.id.loading_2;
            View loading2 = ViewBindings.findChildViewById(rootView, id);
            if (loading2 == null) {
                break missingId;
            }
            ItemLoadingBinding binding_loading2 = ItemLoadingBinding.bind(loading2);

            // This layout uses the ID progress_bar, which is distinct from the progressBar ID that
            // ReportActivityBinding looks up. A view renamed in one layout does not carry over to
            // the other.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.send_aprove;
            Button sendAprove = ViewBindings.findChildViewById(rootView, id);
            if (sendAprove == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. The nested bindings, not
            // the raw included views, are what get stored.
            return new ReportExpenseActivityBinding((ConstraintLayout) rootView, apBar, container,
                    listExpenReport, binding_loading1, binding_loading2, progressBar, sendAprove,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
