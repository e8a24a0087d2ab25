/*
 * Inflates or wraps R.layout.benefits_transfer_item_view and exposes its ConstraintLayout root
 * with two TextViews, two ImageViews and one plain View. Both inflate overloads end in bind, which
 * looks up the five children by id in a fixed order. It constructs the binding only when none is
 * missing. The first missing child stops the search and produces a NullPointerException whose
 * message names that child's resource id.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class BenefitsTransferItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transferAmount;

  /**
   * findChildViewById returns a generic type that is cast to the declared field type on
   * assignment. A view of another class under transfer_arrow or transfer_icon therefore fails with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final ImageView transferArrow;

  @NonNull
  public final ImageView transferIcon;

  @NonNull
  public final TextView transferTitle;

  /**
   * Declared only as View, so its concrete class in the layout can change without touching this
   * binding.
   */
  @NonNull
  public final View transferView;

  private BenefitsTransferItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transferAmount, @NonNull ImageView transferArrow,
      @NonNull ImageView transferIcon, @NonNull TextView transferTitle, @NonNull View transferView) {
    this.rootView = rootView;
    this.transferAmount = transferAmount;
    this.transferArrow = transferArrow;
    this.transferIcon = transferIcon;
    this.transferTitle = transferTitle;
    this.transferView = transferView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsTransferItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsTransferItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand, so the value passed to bind is the new root
    // and not the parent.
    View root = inflater.inflate(R.layout.benefits_transfer_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsTransferItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so leaving this block early tells the error path
    // exactly which child was absent.
    missingId: {
      id = R.id.transfer_amount;
      TextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.transfer_arrow;
      ImageView transferArrow = ViewBindings.findChildViewById(rootView, id);
      if (transferArrow == null) {
        break missingId;
      }

      id = R.id.transfer_icon;
      ImageView transferIcon = ViewBindings.findChildViewById(rootView, id);
      if (transferIcon == null) {
        break missingId;
      }

      id = R.id.transfer_title;
      TextView transferTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTitle == null) {
        break missingId;
      }

      // This is the last check; passing it means every required child exists.
      id = R.id.transfer_view;
      View transferView = ViewBindings.findChildViewById(rootView, id);
      if (transferView == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout.
      return new BenefitsTransferItemViewBinding((ConstraintLayout) rootView, transferAmount,
          transferArrow, transferIcon, transferTitle, transferView);
    }
    // The message holds the readable resource name, so the missing child can be identified by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
