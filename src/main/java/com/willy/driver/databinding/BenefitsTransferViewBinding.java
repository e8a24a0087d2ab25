/*
 * Inflates or wraps R.layout.benefits_transfer_view and exposes its ConstraintLayout root with
 * three TextViews and a plain View. Both inflate overloads end in bind, which looks up each child
 * by id from the root. It returns a binding only when all four are present and otherwise throws
 * NullPointerException naming the missing id. Fields are final and set once in the private
 * constructor.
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

public final class BenefitsTransferViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transferAmount;

  @NonNull
  public final TextView transferTitle;

  @NonNull
  public final TextView transferType;

  /**
   * A plain View reference, so callers get only base View methods without a cast.
   */
  @NonNull
  public final View transferViewTop;

  private BenefitsTransferViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transferAmount, @NonNull TextView transferTitle,
      @NonNull TextView transferType, @NonNull View transferViewTop) {
    this.rootView = rootView;
    this.transferAmount = transferAmount;
    this.transferTitle = transferTitle;
    this.transferType = transferType;
    this.transferViewTop = transferViewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsTransferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsTransferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards so that bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.benefits_transfer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsTransferViewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the error path can report it after a break.
    int id;
    missingId: {
      // Lookups run in the order amount, title, type, top. If both transfer_title and
      // transfer_type are absent, the exception names transfer_title.
      id = R.id.transfer_amount;
      TextView transferAmount = ViewBindings.findChildViewById(rootView, id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.transfer_title;
      TextView transferTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTitle == null) {
        break missingId;
      }

      id = R.id.transfer_type;
      TextView transferType = ViewBindings.findChildViewById(rootView, id);
      if (transferType == null) {
        break missingId;
      }

      id = R.id.transfer_view_top;
      View transferViewTop = ViewBindings.findChildViewById(rootView, id);
      if (transferViewTop == null) {
        break missingId;
      }

      // Reached only after all four lookups found a view. The cast requires a ConstraintLayout
      // root.
      return new BenefitsTransferViewBinding((ConstraintLayout) rootView, transferAmount,
          transferTitle, transferType, transferViewTop);
    }
    // Converts the failed int id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
