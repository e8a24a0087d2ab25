/*
 * Wraps a layout whose root is itself a BenefitsTransferItemView, inflated from
 * R.layout.benefits_transfer_item. bind does no child lookup. It casts the root and stores that
 * one object in both rootView and transferItemView, so the two fields always refer to the same
 * instance.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsTransferItemView;

public final class BenefitsTransferItemBinding implements ViewBinding {
  @NonNull
  private final BenefitsTransferItemView rootView;

  /**
   * The same object as rootView, kept under its own name.
   */
  @NonNull
  public final BenefitsTransferItemView transferItemView;

  private BenefitsTransferItemBinding(@NonNull BenefitsTransferItemView rootView,
      @NonNull BenefitsTransferItemView transferItemView) {
    this.rootView = rootView;
    this.transferItemView = transferItemView;
  }

  @Override
  @NonNull
  public BenefitsTransferItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind always gets the custom view itself.
    View root = inflater.inflate(R.layout.benefits_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsTransferItemBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the id lookups other bindings do. A null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    BenefitsTransferItemView transferItemView = (BenefitsTransferItemView) rootView;

    return new BenefitsTransferItemBinding((BenefitsTransferItemView) rootView, transferItemView);
  }
}
