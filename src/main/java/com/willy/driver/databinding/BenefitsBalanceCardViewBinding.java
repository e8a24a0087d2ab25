/*
 * Holds the title and value text views of the benefits_balance_card_view layout under a
 * ConstraintLayout root. Both inflate paths end in bind. bind looks up the two children in order
 * and either returns a binding or throws naming the first missing ID.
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

public final class BenefitsBalanceCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final TextView benefitsBalanceValue;

  /**
   * Fields are set once, from views bind already found, so they are not null afterwards.
   */
  private BenefitsBalanceCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTitle, @NonNull TextView benefitsBalanceValue) {
    this.rootView = rootView;
    this.balanceTitle = balanceTitle;
    this.benefitsBalanceValue = benefitsBalanceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsBalanceCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsBalanceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attach is false so that the addView below
    // is the only attachment when attachToParent is true.
    View root = inflater.inflate(R.layout.benefits_balance_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsBalanceCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // balance_title is looked up before benefits_balance_value, which fixes which ID is reported
      // if both are missing.
      id = R.id.balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.benefits_balance_value;
      TextView benefitsBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (benefitsBalanceValue == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new BenefitsBalanceCardViewBinding((ConstraintLayout) rootView, balanceTitle,
          benefitsBalanceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
