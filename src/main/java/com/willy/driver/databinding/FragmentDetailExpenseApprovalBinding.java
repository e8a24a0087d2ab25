/*
 * Gives typed access to the fragment_detail_expense_approval layout, whose root is a
 * NestedScrollView, and to ten views inside it: a ConstraintLayout, a ProgressBar, a RecyclerView
 * and seven TextViewSubtitle fields. inflate builds the tree and passes its root to bind. bind
 * resolves each child by id in declaration order. The first absent id ends the lookups and is
 * reported by resource name in a NullPointerException, so a returned object never holds a null
 * field.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.customview.TextViewSubtitle;

public final class FragmentDetailExpenseApprovalBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clScreen;

  @NonNull
  public final ProgressBar pbDetails;

  @NonNull
  public final RecyclerView rvImageDetail;

  @NonNull
  public final TextViewSubtitle tvCenterCost;

  @NonNull
  public final TextViewSubtitle tvCompany;

  @NonNull
  public final TextViewSubtitle tvDescription;

  @NonNull
  public final TextViewSubtitle tvExpenseCurrency;

  @NonNull
  public final TextViewSubtitle tvExpenseType;

  @NonNull
  public final TextViewSubtitle tvExpenseValue;

  @NonNull
  public final TextViewSubtitle tvReport;

  /**
   * Only bind calls this, after every reference has been checked non-null.
   */
  private FragmentDetailExpenseApprovalBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clScreen, @NonNull ProgressBar pbDetails,
      @NonNull RecyclerView rvImageDetail, @NonNull TextViewSubtitle tvCenterCost,
      @NonNull TextViewSubtitle tvCompany, @NonNull TextViewSubtitle tvDescription,
      @NonNull TextViewSubtitle tvExpenseCurrency, @NonNull TextViewSubtitle tvExpenseType,
      @NonNull TextViewSubtitle tvExpenseValue, @NonNull TextViewSubtitle tvReport) {
    this.rootView = rootView;
    this.clScreen = clScreen;
    this.pbDetails = pbDetails;
    this.rvImageDetail = rvImageDetail;
    this.tvCenterCost = tvCenterCost;
    this.tvCompany = tvCompany;
    this.tvDescription = tvDescription;
    this.tvExpenseCurrency = tvExpenseCurrency;
    this.tvExpenseType = tvExpenseType;
    this.tvExpenseValue = tvExpenseValue;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailExpenseApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailExpenseApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, never the parent; the
    // parent argument only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_detail_expense_approval, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailExpenseApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_screen;
      // findChildViewById searches under the root, so cl_screen is found whether it sits directly
      // under the scroll view or deeper in the tree.
      ConstraintLayout clScreen = ViewBindings.findChildViewById(rootView, id);
      if (clScreen == null) {
        break missingId;
      }

      id = R.id.pb_details;
      ProgressBar pbDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbDetails == null) {
        break missingId;
      }

      id = R.id.rv_image_detail;
      RecyclerView rvImageDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvImageDetail == null) {
        break missingId;
      }

      id = R.id.tvCenterCost;
      TextViewSubtitle tvCenterCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterCost == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextViewSubtitle tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewSubtitle tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExpenseCurrency;
      TextViewSubtitle tvExpenseCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseCurrency == null) {
        break missingId;
      }

      id = R.id.tvExpenseType;
      TextViewSubtitle tvExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseType == null) {
        break missingId;
      }

      id = R.id.tvExpenseValue;
      TextViewSubtitle tvExpenseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseValue == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextViewSubtitle tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root; with another root type it throws a
      // ClassCastException even after all ten lookups pass.
      return new FragmentDetailExpenseApprovalBinding((NestedScrollView) rootView, clScreen,
          pbDetails, rvImageDetail, tvCenterCost, tvCompany, tvDescription, tvExpenseCurrency,
          tvExpenseType, tvExpenseValue, tvReport);
    }
    // Example: if tvExpenseType is absent, the seven lookups before it succeed, id is left at
    // tvExpenseType, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
