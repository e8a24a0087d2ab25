/*
 * Binds the config_item_description layout: inflate builds the view tree and passes its root to
 * bind, which looks up the justification EditText, a label TextView and view3 by ID and keeps them
 * as final fields for callers, with getRoot returning the top-level ConstraintLayout.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class ConfigItemDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editJustification;

  @NonNull
  public final TextView labelJustificativa;

  @NonNull
  public final View view3;

  private ConfigItemDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editJustification, @NonNull TextView labelJustificativa,
      @NonNull View view3) {
    this.rootView = rootView;
    this.editJustification = editJustification;
    this.labelJustificativa = labelJustificativa;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root; with true the inflater would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.config_item_description, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a break leaves id naming the first missing view in
      // this order.
      id = R.id.editJustification;
      EditText editJustification = ViewBindings.findChildViewById(rootView, id);
      if (editJustification == null) {
        break missingId;
      }

      id = R.id.labelJustificativa;
      TextView labelJustificativa = ViewBindings.findChildViewById(rootView, id);
      if (labelJustificativa == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ConfigItemDescriptionBinding((ConstraintLayout) rootView, editJustification,
          labelJustificativa, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
