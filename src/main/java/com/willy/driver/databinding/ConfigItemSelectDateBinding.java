/*
 * Binds the config_item_select_date layout: bind resolves descriptionDate, txtSelectedDate and
 * view3 from a root ConstraintLayout and wraps them, and the inflate overloads create that root
 * from the layout first. Callers reach each view through the final public fields and the root
 * through getRoot.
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

public final class ConfigItemSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionDate;

  @NonNull
  public final TextView txtSelectedDate;

  @NonNull
  public final View view3;

  private ConfigItemSelectDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionDate, @NonNull TextView txtSelectedDate, @NonNull View view3) {
    this.rootView = rootView;
    this.descriptionDate = descriptionDate;
    this.txtSelectedDate = txtSelectedDate;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root; with true it would return parent, and
    // bind would look up the views relative to the wrong view.
    View root = inflater.inflate(R.layout.config_item_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemSelectDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order of lookups decides which ID the error reports when more than one view is missing:
      // descriptionDate first, then txtSelectedDate, then view3.
      id = R.id.descriptionDate;
      TextView descriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (descriptionDate == null) {
        break missingId;
      }

      id = R.id.txtSelectedDate;
      TextView txtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedDate == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ConfigItemSelectDateBinding((ConstraintLayout) rootView, descriptionDate,
          txtSelectedDate, view3);
    }
    // Only reached by a break; id then holds the ID of the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
