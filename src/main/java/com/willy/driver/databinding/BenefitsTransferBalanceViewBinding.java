/*
 * Inflates or wraps the R.layout.benefits_transfer_balance_view layout and exposes its
 * ConstraintLayout root, five TextViews and one plain View as final fields. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order. It builds the binding only when
 * all six children are found. Otherwise it throws NullPointerException naming the first id it
 * could not find. Nothing is reassigned after construction, so each field keeps pointing at the
 * view tree that was bound.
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

public final class BenefitsTransferBalanceViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transferBalanceAmount;

  @NonNull
  public final TextView transferBalancePrevious;

  @NonNull
  public final TextView transferBalancePreviousAmount;

  @NonNull
  public final TextView transferBalanceTitle;

  @NonNull
  public final TextView transferBalanceUpdated;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View transferViewTop;

  /**
   * Private, so every instance comes through bind, which has already rejected any missing child.
   */
  private BenefitsTransferBalanceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transferBalanceAmount, @NonNull TextView transferBalancePrevious,
      @NonNull TextView transferBalancePreviousAmount, @NonNull TextView transferBalanceTitle,
      @NonNull TextView transferBalanceUpdated, @NonNull View transferViewTop) {
    this.rootView = rootView;
    this.transferBalanceAmount = transferBalanceAmount;
    this.transferBalancePrevious = transferBalancePrevious;
    this.transferBalancePreviousAmount = transferBalancePreviousAmount;
    this.transferBalanceTitle = transferBalanceTitle;
    this.transferBalanceUpdated = transferBalanceUpdated;
    this.transferViewTop = transferViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsTransferBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own XML layout params have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsTransferBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, because inflating with attach true would
    // return the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.benefits_transfer_balance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsTransferBalanceViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block: any failed lookup breaks straight to the error path below, which is the only
    // way to reach the throw.
    missingId: {
      id = R.id.transfer_balance_amount;
      TextView transferBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferBalanceAmount == null) {
        break missingId;
      }

      id = R.id.transfer_balance_previous;
      TextView transferBalancePrevious = ViewBindings.findChildViewById(rootView, id);
      if (transferBalancePrevious == null) {
        break missingId;
      }

      id = R.id.transfer_balance_previous_amount;
      TextView transferBalancePreviousAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferBalancePreviousAmount == null) {
        break missingId;
      }

      id = R.id.transfer_balance_title;
      TextView transferBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferBalanceTitle == null) {
        break missingId;
      }

      id = R.id.transfer_balance_updated;
      TextView transferBalanceUpdated = ViewBindings.findChildViewById(rootView, id);
      if (transferBalanceUpdated == null) {
        break missingId;
      }

      id = R.id.transfer_view_top;
      View transferViewTop = ViewBindings.findChildViewById(rootView, id);
      if (transferViewTop == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new BenefitsTransferBalanceViewBinding((ConstraintLayout) rootView,
          transferBalanceAmount, transferBalancePrevious, transferBalancePreviousAmount,
          transferBalanceTitle, transferBalanceUpdated, transferViewTop);
    }
    // getResourceName turns the int id into readable package:type/entry text. For example, a
    // missing transfer_balance_title gives a message ending in id/transfer_balance_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
