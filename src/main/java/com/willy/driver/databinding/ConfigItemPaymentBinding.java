/*
 * Binds the config_item_payment layout, which holds a LoaderTextView label, a MultiLineRadioGroup
 * and view3. inflate creates the views from the layout and passes the root to bind, which resolves
 * each child by ID, throws if any is absent, and otherwise returns an instance whose fields give
 * direct access to them.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.willy.driver.R;
import com.willy.driver.customview.MultiLineRadioGroup;

public final class ConfigItemPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderTextView labelPayment;

  @NonNull
  public final MultiLineRadioGroup radioGroupPayment;

  @NonNull
  public final View view3;

  private ConfigItemPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderTextView labelPayment, @NonNull MultiLineRadioGroup radioGroupPayment,
      @NonNull View view3) {
    this.rootView = rootView;
    this.labelPayment = labelPayment;
    this.radioGroupPayment = radioGroupPayment;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the new root rather than parent; a caller
    // passing attachToParent true must supply a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.config_item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.labelPayment;
      LoaderTextView labelPayment = ViewBindings.findChildViewById(rootView, id);
      if (labelPayment == null) {
        break missingId;
      }

      id = R.id.radioGroupPayment;
      // The lookup is generic, so a view under this ID that is not a MultiLineRadioGroup fails
      // with ClassCastException at this assignment.
      MultiLineRadioGroup radioGroupPayment = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPayment == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ConfigItemPaymentBinding((ConstraintLayout) rootView, labelPayment,
          radioGroupPayment, view3);
    }
    // Reached only after a break, with id holding the first missing view's ID, which becomes a
    // name ending in id/radioGroupPayment or similar in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
