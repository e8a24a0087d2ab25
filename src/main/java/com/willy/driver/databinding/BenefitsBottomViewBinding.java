/*
 * Binds the benefits_bottom_view layout, a LinearLayoutCompat that holds two
 * BenefitsBottomItemView children and a title text. bind finds the three children in order:
 * payment, then transfer, then title. It returns a binding only when all three exist; otherwise it
 * throws naming the first missing ID.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsBottomItemView;

public final class BenefitsBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as BenefitsBottomItemView, so the layout must declare this ID with that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final BenefitsBottomItemView actionPayment;

  @NonNull
  public final BenefitsBottomItemView actionTransfer;

  @NonNull
  public final TextView benefitsCardsTitle;

  private BenefitsBottomViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BenefitsBottomItemView actionPayment,
      @NonNull BenefitsBottomItemView actionTransfer, @NonNull TextView benefitsCardsTitle) {
    this.rootView = rootView;
    this.actionPayment = actionPayment;
    this.actionTransfer = actionTransfer;
    this.benefitsCardsTitle = benefitsCardsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The return type is LinearLayoutCompat, not ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static BenefitsBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation leaves attachment to the one explicit addView call.
    View root = inflater.inflate(R.layout.benefits_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_payment;
      // If the view under this ID is of another class, the assignment throws ClassCastException
      // rather than taking the missing-ID path.
      BenefitsBottomItemView actionPayment = ViewBindings.findChildViewById(rootView, id);
      if (actionPayment == null) {
        break missingId;
      }

      id = R.id.action_transfer;
      BenefitsBottomItemView actionTransfer = ViewBindings.findChildViewById(rootView, id);
      if (actionTransfer == null) {
        break missingId;
      }

      id = R.id.benefits_cards_title;
      TextView benefitsCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardsTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new BenefitsBottomViewBinding((LinearLayoutCompat) rootView, actionPayment,
          actionTransfer, benefitsCardsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
