/*
 * Binds the fragment_approval layout, whose ConstraintLayout root is exposed as containerApproval
 * and holds a progress bar and a list. The inflate overloads create the root, attach it to parent
 * only on request, and delegate to bind. bind returns a binding only when pb_approval and
 * rv_approval both resolve.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class FragmentApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerApproval;

  @NonNull
  public final ProgressBar pbApproval;

  @NonNull
  public final RecyclerView rvApproval;

  private FragmentApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerApproval, @NonNull ProgressBar pbApproval,
      @NonNull RecyclerView rvApproval) {
    this.rootView = rootView;
    this.containerApproval = containerApproval;
    this.pbApproval = pbApproval;
    this.rvApproval = rvApproval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attach keeps root as the layout's own view; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a ConstraintLayout throws a
      // ClassCastException before either id is checked.
      ConstraintLayout containerApproval = (ConstraintLayout) rootView;

      ProgressBar pbApproval = ViewBindings.findChildViewById(rootView, R.id.pb_approval);
      if (pbApproval == null) {
        id = R.id.pb_approval;
        break missingId;
      }

      RecyclerView rvApproval = ViewBindings.findChildViewById(rootView, R.id.rv_approval);
      if (rvApproval == null) {
        id = R.id.rv_approval;
        break missingId;
      }

      return new FragmentApprovalBinding((ConstraintLayout) rootView, containerApproval,
          pbApproval, rvApproval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with pb_approval but no rv_approval throws with a message ending in
    // id/rv_approval.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
