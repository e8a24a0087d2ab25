/*
 * Inflates or wraps R.layout.config_item_currency and exposes its ConstraintLayout root with two
 * TextViews and a plain View. bind looks up the three children by id and builds the binding only
 * when all are found. Otherwise it throws NullPointerException naming the first missing id. Both
 * inflate overloads delegate to bind.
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

public final class ConfigItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView descriptionCurrency;

  /**
   * R.id.view3 is one app-wide id that other layouts also use. The lookup is scoped to this root,
   * so it resolves the copy inside this layout.
   */
  @NonNull
  public final View view3;

  private ConfigItemCurrencyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currency,
      @NonNull TextView descriptionCurrency, @NonNull View view3) {
    this.rootView = rootView;
    this.currency = currency;
    this.descriptionCurrency = descriptionCurrency;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout root. Attaching happens
    // only on request.
    View root = inflater.inflate(R.layout.config_item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a failed lookup leaves the right id for the error
    // path.
    int id;
    missingId: {
      // The lookups run in the order currency, descriptionCurrency, view3, which decides which
      // missing id gets reported.
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.descriptionCurrency;
      TextView descriptionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCurrency == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ConfigItemCurrencyBinding((ConstraintLayout) rootView, currency,
          descriptionCurrency, view3);
    }
    // Turns the int id into a readable package:type/entry name so the message identifies the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
