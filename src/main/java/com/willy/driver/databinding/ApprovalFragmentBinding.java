/*
 * Inflates or wraps the approval_fragment layout and keeps typed references to its list and to a
 * nested loading view, so callers do not repeat lookups. Both inflate overloads end in bind. bind
 * finds each required child by ID and either builds the binding or throws an exception that names
 * the first ID it could not find.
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

import com.willy.driver.R;

public final class ApprovalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listApproval;

  @NonNull
  public final ItemLoadingBinding loading1;

  /**
   * Private, so instances only come from bind, which has already checked that every view is
   * present.
   */
  private ApprovalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listApproval, @NonNull ItemLoadingBinding loading1) {
    this.rootView = rootView;
    this.listApproval = listApproval;
    this.loading1 = loading1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view; attaching
    // happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.approval_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id still holds the failing ID and
    // the message below names it.
    missingId: {
      id = R.id.listApproval;
      RecyclerView listApproval = ViewBindings.findChildViewById(rootView, id);
      if (listApproval == null) {
        break missingId;
      }

      id = R.id.loading_1;
      View loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }
      // The loading_1 child is bound with ItemLoadingBinding, so a view missing inside it fails in
      // that bind call rather than here.
      ItemLoadingBinding binding_loading1 = ItemLoadingBinding.bind(loading1);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ApprovalFragmentBinding((ConstraintLayout) rootView, listApproval,
          binding_loading1);
    }
    // This gives a name such as "com.willy.driver:id/listApproval" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
