/*
 * Binds the dialog_report_refused layout, whose LinearLayout root must contain one required text
 * input, observation. Both inflate overloads finish in bind, which either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.willy.driver.R;

public final class DialogReportRefusedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText observation;

  private DialogReportRefusedBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText observation) {
    this.rootView = rootView;
    this.observation = observation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportRefusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportRefusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the LinearLayout itself; attaching, when requested,
    // happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_report_refused, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportRefusedBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      TextInputEditText observation = ViewBindings.findChildViewById(rootView, R.id.observation);
      if (observation == null) {
        id = R.id.observation;
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type fails with a
      // ClassCastException even when observation is present.
      return new DialogReportRefusedBinding((LinearLayout) rootView, observation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If observation is absent, the message ends in id/observation, the only id this bind can
    // report.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
