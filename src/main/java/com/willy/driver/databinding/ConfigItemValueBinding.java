/*
 * Binds the config_item_value layout, a ConstraintLayout with a label TextView and the valueExpen
 * EditText: inflate builds it and calls bind, which checks both children by ID and returns an
 * instance exposing them through final fields.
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

public final class ConfigItemValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelJustificativa;

  @NonNull
  public final EditText valueExpen;

  private ConfigItemValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelJustificativa, @NonNull EditText valueExpen) {
    this.rootView = rootView;
    this.labelJustificativa = labelJustificativa;
    this.valueExpen = valueExpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ConfigItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.config_item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // labelJustificativa is looked up first, so if both views are missing the error names it.
      id = R.id.labelJustificativa;
      TextView labelJustificativa = ViewBindings.findChildViewById(rootView, id);
      if (labelJustificativa == null) {
        break missingId;
      }

      id = R.id.valueExpen;
      EditText valueExpen = ViewBindings.findChildViewById(rootView, id);
      if (valueExpen == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be the ConstraintLayout itself; any other root
      // type throws ClassCastException here.
      return new ConfigItemValueBinding((ConstraintLayout) rootView, labelJustificativa,
          valueExpen);
    }
    // Converts the integer ID of the first missing view into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
