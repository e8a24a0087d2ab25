/*
 * Binds the km_item_description layout, a ConstraintLayout root with two TextViews, kmDescription
 * and textView6, plus view3, which is kept as a plain View. Both inflate overloads reach bind,
 * which resolves the three ids once in that order and builds the binding only when all are found.
 * A missing id ends in an exception that names it.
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

public final class KmItemDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kmDescription;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as plain View, so any view class under R.id.view3 satisfies bind; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View view3;

  private KmItemDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kmDescription, @NonNull TextView textView6, @NonNull View view3) {
    this.rootView = rootView;
    this.kmDescription = kmDescription;
    this.textView6 = textView6;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KmItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KmItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the item root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.km_item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KmItemDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.kmDescription;
      TextView kmDescription = ViewBindings.findChildViewById(rootView, id);
      if (kmDescription == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new KmItemDescriptionBinding((ConstraintLayout) rootView, kmDescription, textView6,
          view3);
    }
    // Runs only after a break, so id holds the first missing id, e.g. R.id.textView6 if only that
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
