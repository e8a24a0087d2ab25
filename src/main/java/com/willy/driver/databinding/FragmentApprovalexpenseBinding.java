/*
 * Binds the fragment_approvalexpense layout to typed fields, so callers reach its header, the
 * approve and reject buttons, the progress bar, the list and three text views without their own
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * each child by id and passes them all to the private constructor. A caller that already holds the
 * inflated root calls bind directly. Fields are final and set once, so a binding stays tied to the
 * one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists.
 */
public final class FragmentApprovalexpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout approvalAdvancedHeader;

  @NonNull
  public final AppCompatButton btApprove;

  @NonNull
  public final AppCompatButton btReject;

  @NonNull
  public final ConstraintLayout containerReportApprove;

  @NonNull
  public final ProgressBar pbApproveReportDetail;

  @NonNull
  public final RecyclerView rvApproveReportDetail;

  @NonNull
  public final AppCompatTextView saldoApproval;

  @NonNull
  public final AppCompatTextView totalGastoApproval;

  @NonNull
  public final AppCompatTextView valorAdiantamentoApproval;

  /**
   * Private so that construction always goes through bind, which has already checked each view
   * against null.
   */
  private FragmentApprovalexpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout approvalAdvancedHeader, @NonNull AppCompatButton btApprove,
      @NonNull AppCompatButton btReject, @NonNull ConstraintLayout containerReportApprove,
      @NonNull ProgressBar pbApproveReportDetail, @NonNull RecyclerView rvApproveReportDetail,
      @NonNull AppCompatTextView saldoApproval, @NonNull AppCompatTextView totalGastoApproval,
      @NonNull AppCompatTextView valorAdiantamentoApproval) {
    this.rootView = rootView;
    this.approvalAdvancedHeader = approvalAdvancedHeader;
    this.btApprove = btApprove;
    this.btReject = btReject;
    this.containerReportApprove = containerReportApprove;
    this.pbApproveReportDetail = pbApproveReportDetail;
    this.rvApproveReportDetail = rvApproveReportDetail;
    this.saldoApproval = saldoApproval;
    this.totalGastoApproval = totalGastoApproval;
    this.valorAdiantamentoApproval = valorAdiantamentoApproval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalexpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalexpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which bind needs; parent is still passed so the root gets layout parameters suited
    // to it.
    View root = inflater.inflate(R.layout.fragment_approvalexpense, parent, false);
    // Attaching is done by hand, after inflation, only when asked; the one-argument overload
    // passes false here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalexpenseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, used in the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this order is named in the error.
      id = R.id.approval_advanced_header;
      ConstraintLayout approvalAdvancedHeader = ViewBindings.findChildViewById(rootView, id);
      if (approvalAdvancedHeader == null) {
        break missingId;
      }

      id = R.id.btApprove;
      AppCompatButton btApprove = ViewBindings.findChildViewById(rootView, id);
      if (btApprove == null) {
        break missingId;
      }

      id = R.id.btReject;
      AppCompatButton btReject = ViewBindings.findChildViewById(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      // This field is not looked up: it is the root itself, cast to ConstraintLayout, so it can
      // never be missing and is the same object getRoot returns.
      ConstraintLayout containerReportApprove = (ConstraintLayout) rootView;

      id = R.id.pb_approve_report_detail;
      ProgressBar pbApproveReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (pbApproveReportDetail == null) {
        break missingId;
      }

      id = R.id.rv_approve_report_detail;
      RecyclerView rvApproveReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvApproveReportDetail == null) {
        break missingId;
      }

      id = R.id.saldoApproval;
      AppCompatTextView saldoApproval = ViewBindings.findChildViewById(rootView, id);
      if (saldoApproval == null) {
        break missingId;
      }

      id = R.id.totalGastoApproval;
      AppCompatTextView totalGastoApproval = ViewBindings.findChildViewById(rootView, id);
      if (totalGastoApproval == null) {
        break missingId;
      }

      id = R.id.valorAdiantamentoApproval;
      AppCompatTextView valorAdiantamentoApproval = ViewBindings.findChildViewById(rootView, id);
      if (valorAdiantamentoApproval == null) {
        break missingId;
      }

      return new FragmentApprovalexpenseBinding((ConstraintLayout) rootView,
          approvalAdvancedHeader, btApprove, btReject, containerReportApprove, pbApproveReportDetail,
          rvApproveReportDetail, saldoApproval, totalGastoApproval, valorAdiantamentoApproval);
    }
    // id still holds the last id tried, the one whose lookup returned null, and getResourceName
    // turns it into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
