/*
 * Binds the report_expense_approval_activity screen. It shares the app bar, toolbar, list, loading
 * and progress-bar IDs with report_expense_activity, and adds the approval and reproval buttons
 * and a divider view. bind makes nine lookups in a fixed order and takes container directly from
 * the root. The first absent ID ends the search and is named in the thrown exception; otherwise
 * bind returns a holder whose fields are all non-null.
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
 * A view binding class for the layout resource R.layout.report_expense_approval_activity.
 */
public final class ReportExpenseApprovalActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout apBar;
    @NonNull
    public final Button approval;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider2;
    @NonNull
    public final RecyclerView listExpenReport;
    @NonNull
    public final ItemLoadingBinding loading1;
    @NonNull
    public final ItemLoadingBinding loading2;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button reproval;
    @NonNull
    public final Toolbar toolbar;

    /**
     * bind is the only caller, and it calls this only after every lookup has succeeded. rootView
     * and container arrive as the same object.
     */
    private ReportExpenseApprovalActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout apBar, @NonNull Button approval,
            @NonNull ConstraintLayout container, @NonNull View divider2,
            @NonNull RecyclerView listExpenReport, @NonNull ItemLoadingBinding loading1,
            @NonNull ItemLoadingBinding loading2, @NonNull ProgressBar progressBar,
            @NonNull Button reproval, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.apBar = apBar;
        this.approval = approval;
        this.container = container;
        this.divider2 = divider2;
        this.listExpenReport = listExpenReport;
        this.loading1 = loading1;
        this.loading2 = loading2;
        this.progressBar = progressBar;
        this.reproval = reproval;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportExpenseApprovalActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportExpenseApprovalActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.report_expense_approval_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportExpenseApprovalActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ap_bar;
            AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
            if (apBar == null) {
                break missingId;
            }

            // approval is checked second and reproval near the end, so a layout missing both
            // buttons reports approval.
            id = R.id.approval;
            Button approval = ViewBindings.findChildViewById(rootView, id);
            if (approval == null) {
                break missingId;
            }

            // container needs no check because it is the root passed in. findChildViewById would
            // not find the root anyway, since it searches only the root's descendants.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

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
            // Each include is wrapped right after it is found. If ItemLoadingBinding.bind throws
            // for loading_1, the search never reaches loading_2 or any later ID.
            ItemLoadingBinding binding_loading1 = ItemLoadingBinding.bind(loading1);

            id = R.id.loading_2;
            View loading2 = ViewBindings.findChildViewById(rootView, id);
            if (loading2 == null) {
                break missingId;
            }
            ItemLoadingBinding binding_loading2 = ItemLoadingBinding.bind(loading2);

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.reproval;
            Button reproval = ViewBindings.findChildViewById(rootView, id);
            if (reproval == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This cast repeats the one used for container, so the two fields refer to the same
            // ConstraintLayout instance.
            return new ReportExpenseApprovalActivityBinding((ConstraintLayout) rootView, apBar,
                    approval, container, divider2, listExpenReport, binding_loading1,
                    binding_loading2, progressBar, reproval, toolbar);
        }
        // This line is reached only through a break. id then holds the last ID assigned, which is
        // the one whose lookup returned null, for example R.id.divider2 when only the divider is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
