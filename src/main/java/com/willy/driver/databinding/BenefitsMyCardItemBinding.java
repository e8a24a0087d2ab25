/*
 * Wraps the benefits_my_card_item layout, whose root is itself a BenefitsMyCardView, exposing it
 * both as getRoot and as myCardView. Unlike the other bindings, bind does no child lookup: it only
 * checks for null and casts.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsMyCardView;

public final class BenefitsMyCardItemBinding implements ViewBinding {
  @NonNull
  private final BenefitsMyCardView rootView;

  /**
   * Refers to the same object as rootView; both fields are assigned from the one cast in bind.
   */
  @NonNull
  public final BenefitsMyCardView myCardView;

  private BenefitsMyCardItemBinding(@NonNull BenefitsMyCardView rootView,
      @NonNull BenefitsMyCardView myCardView) {
    this.rootView = rootView;
    this.myCardView = myCardView;
  }

  @Override
  @NonNull
  public BenefitsMyCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsMyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not built from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsMyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the BenefitsMyCardView itself; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.benefits_my_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsMyCardItemBinding bind(@NonNull View rootView) {
    // Checks null explicitly because there is no lookup whose failure could report it; the message
    // names the parameter, not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a BenefitsMyCardView.
    BenefitsMyCardView myCardView = (BenefitsMyCardView) rootView;

    return new BenefitsMyCardItemBinding((BenefitsMyCardView) rootView, myCardView);
  }
}
