/*
 * Gives typed access to the views of one approval_item layout: a root container, four text views
 * and a divider. inflate creates the layout and hands it to bind, which checks the five children
 * in a fixed order and stops at the first one that is absent. When all are present it yields a
 * binding whose fields are final and never reassigned.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class ApprovalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because the root itself is one of the bound views.
   */
  @NonNull
  public final ConstraintLayout approvalItem;

  @NonNull
  public final TextView descriptionExpen;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalExpen;

  @NonNull
  public final View viewDivider;

  private ApprovalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout approvalItem, @NonNull TextView descriptionExpen,
      @NonNull TextView name, @NonNull TextView status, @NonNull TextView totalExpen,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.approvalItem = approvalItem;
    this.descriptionExpen = descriptionExpen;
    this.name = name;
    this.status = status;
    this.totalExpen = totalExpen;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment happens in one explicit step below, and bind sees
    // the same tree either way.
    View root = inflater.inflate(R.layout.approval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is this view, so no lookup is needed; the cast throws ClassCastException if the
      // root has another type.
      ConstraintLayout approvalItem = (ConstraintLayout) rootView;

      // Lookup order decides which ID is reported: if both name and status were absent, the block
      // breaks at name and only that ID appears in the message.
      id = R.id.description_expen;
      TextView descriptionExpen = ViewBindings.findChildViewById(rootView, id);
      if (descriptionExpen == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total_expen;
      TextView totalExpen = ViewBindings.findChildViewById(rootView, id);
      if (totalExpen == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ApprovalItemBinding((ConstraintLayout) rootView, approvalItem, descriptionExpen,
          name, status, totalExpen, viewDivider);
    }
    // For example, with description_expen, name and status present but total_expen absent, id is
    // R.id.total_expen here, so the message ends in ":id/total_expen".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
