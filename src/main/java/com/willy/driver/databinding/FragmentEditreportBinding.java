/*
 * Binds the report-edit layout to nine typed view references under a CoordinatorLayout root. The
 * references cover an approval button, a ConstraintLayout header, a NestedScrollView, a
 * ProgressBar, a RecyclerView and three AppCompatTextViews. One field, containerReportDetails, is
 * not looked up but is the root view itself. Both inflate overloads produce the tree and delegate
 * to bind, which builds the binding only after every looked-up id resolves.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class FragmentEditreportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btSendApproveReport;

  @NonNull
  public final ConstraintLayout containerAdvancedHeader;

  /**
   * Always the same object as rootView, because bind fills it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout containerReportDetails;

  @NonNull
  public final NestedScrollView nvEditReport;

  @NonNull
  public final ProgressBar pbEditReport;

  @NonNull
  public final RecyclerView rvReportDetail;

  @NonNull
  public final AppCompatTextView saldo;

  @NonNull
  public final AppCompatTextView totalGasto;

  @NonNull
  public final AppCompatTextView valorAdiantamento;

  private FragmentEditreportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btSendApproveReport,
      @NonNull ConstraintLayout containerAdvancedHeader,
      @NonNull CoordinatorLayout containerReportDetails, @NonNull NestedScrollView nvEditReport,
      @NonNull ProgressBar pbEditReport, @NonNull RecyclerView rvReportDetail,
      @NonNull AppCompatTextView saldo, @NonNull AppCompatTextView totalGasto,
      @NonNull AppCompatTextView valorAdiantamento) {
    this.rootView = rootView;
    this.btSendApproveReport = btSendApproveReport;
    this.containerAdvancedHeader = containerAdvancedHeader;
    this.containerReportDetails = containerReportDetails;
    this.nvEditReport = nvEditReport;
    this.pbEditReport = pbEditReport;
    this.rvReportDetail = rvReportDetail;
    this.saldo = saldo;
    this.totalGasto = totalGasto;
    this.valorAdiantamento = valorAdiantamento;
  }

  /**
   * Returns the root; containerReportDetails refers to this same view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditreportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent contributes layout params only, and the add below is
    // explicit. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_editreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditreportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block to the error path after it, where id still holds
    // the failing id. Only the seven child lookups can fail; the root assignment in the middle
    // sets no id.
    missingId: {
      id = R.id.btSendApproveReport;
      AppCompatButton btSendApproveReport = ViewBindings.findChildViewById(rootView, id);
      if (btSendApproveReport == null) {
        break missingId;
      }

      id = R.id.containerAdvancedHeader;
      ConstraintLayout containerAdvancedHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerAdvancedHeader == null) {
        break missingId;
      }

      // No lookup here: findChildViewById never matches the root itself, so this field is taken
      // straight from the root, with the same cast as the return below.
      CoordinatorLayout containerReportDetails = (CoordinatorLayout) rootView;

      id = R.id.nvEditReport;
      NestedScrollView nvEditReport = ViewBindings.findChildViewById(rootView, id);
      if (nvEditReport == null) {
        break missingId;
      }

      id = R.id.pbEditReport;
      ProgressBar pbEditReport = ViewBindings.findChildViewById(rootView, id);
      if (pbEditReport == null) {
        break missingId;
      }

      id = R.id.rvReportDetail;
      RecyclerView rvReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvReportDetail == null) {
        break missingId;
      }

      id = R.id.saldo;
      AppCompatTextView saldo = ViewBindings.findChildViewById(rootView, id);
      if (saldo == null) {
        break missingId;
      }

      id = R.id.totalGasto;
      AppCompatTextView totalGasto = ViewBindings.findChildViewById(rootView, id);
      if (totalGasto == null) {
        break missingId;
      }

      id = R.id.valorAdiantamento;
      AppCompatTextView valorAdiantamento = ViewBindings.findChildViewById(rootView, id);
      if (valorAdiantamento == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerReportDetails. A
      // non-CoordinatorLayout root would already have thrown ClassCastException at the earlier
      // cast.
      return new FragmentEditreportBinding((CoordinatorLayout) rootView, btSendApproveReport,
          containerAdvancedHeader, containerReportDetails, nvEditReport, pbEditReport,
          rvReportDetail, saldo, totalGasto, valorAdiantamento);
    }
    // getResourceName gives a name of the form package:id/entry. For example, if only
    // valorAdiantamento is absent, that name ends with id/valorAdiantamento.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
