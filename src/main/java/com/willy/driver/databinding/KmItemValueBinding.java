/*
 * Binds the km_item_value layout: a ConstraintLayout root with textView6, the TextView stored as
 * traveValue, and view3 as a plain View. inflate produces the tree and bind resolves the three ids
 * once. bind returns the binding only when all are present; otherwise it throws with the name of
 * the first absent id.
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

public final class KmItemValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView6;

  /**
   * Filled from R.id.travel_value, so the field name and the id differ. Code that searches by id
   * must use travel_value.
   */
  @NonNull
  public final TextView traveValue;

  @NonNull
  public final View view3;

  private KmItemValueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView6,
      @NonNull TextView traveValue, @NonNull View view3) {
    this.rootView = rootView;
    this.textView6 = textView6;
    this.traveValue = traveValue;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KmItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KmItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.km_item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KmItemValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run textView6, travel_value, view3. If travel_value and view3 are both missing, the
    // break at travel_value fires and view3 is never looked up.
    missingId: {
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.travel_value;
      TextView traveValue = ViewBindings.findChildViewById(rootView, id);
      if (traveValue == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new KmItemValueBinding((ConstraintLayout) rootView, textView6, traveValue, view3);
    }
    // getResourceName maps the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
