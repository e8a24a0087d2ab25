/*
 * Binds the config_item_km layout: bind finds textView6, the travelKm TextView and view3 under the
 * given root and wraps them with that root, and both inflate overloads end in bind, so every
 * instance has all three views non-null.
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

public final class ConfigItemKmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView travelKm;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which checks each view before calling it.
   */
  private ConfigItemKmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView6,
      @NonNull TextView travelKm, @NonNull View view3) {
    this.rootView = rootView;
    this.textView6 = textView6;
    this.travelKm = travelKm;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemKmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone view: null parent and false, the same as the three-argument call
    // with those values.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.config_item_km, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemKmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before every search so the code after the labeled block can name whichever
      // view was missing.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.travelKm;
      TextView travelKm = ViewBindings.findChildViewById(rootView, id);
      if (travelKm == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ConfigItemKmBinding((ConstraintLayout) rootView, textView6, travelKm, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
