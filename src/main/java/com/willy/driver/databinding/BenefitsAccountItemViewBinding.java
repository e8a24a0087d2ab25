/*
 * Binds the benefits_account_item_view layout to a pair of text views, a label and a value, under
 * a ConstraintLayout root. Callers either inflate a fresh copy or pass an already inflated root to
 * bind. bind checks both children and throws if either is absent.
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

public final class BenefitsAccountItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountItemLabel;

  @NonNull
  public final TextView accountItemValue;

  /**
   * Only reached from bind after both text views were found, so neither field is null.
   */
  private BenefitsAccountItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountItemLabel, @NonNull TextView accountItemValue) {
    this.rootView = rootView;
    this.accountItemLabel = accountItemLabel;
    this.accountItemValue = accountItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsAccountItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsAccountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.benefits_account_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsAccountItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is checked first, so a layout lacking both views reports account_item_label.
      id = R.id.account_item_label;
      TextView accountItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountItemLabel == null) {
        break missingId;
      }

      id = R.id.account_item_value;
      TextView accountItemValue = ViewBindings.findChildViewById(rootView, id);
      if (accountItemValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BenefitsAccountItemViewBinding((ConstraintLayout) rootView, accountItemLabel,
          accountItemValue);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
