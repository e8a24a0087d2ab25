/*
 * Binds the km_item_adress layout, a ConstraintLayout root with three required TextViews:
 * address_origin, address_destination and textView4. The inflate overloads end in bind, which
 * looks each up once in the order destination, origin, textView4. It builds the binding only if
 * all three are present; otherwise it throws, naming the first absent id.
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

public final class KmItemAdressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressDestination;

  @NonNull
  public final TextView addressOrigin;

  @NonNull
  public final TextView textView4;

  private KmItemAdressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDestination, @NonNull TextView addressOrigin,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.addressDestination = addressDestination;
    this.addressOrigin = addressOrigin;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KmItemAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KmItemAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root, so bind receives it even when
    // the item is attached to parent afterwards.
    View root = inflater.inflate(R.layout.km_item_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KmItemAdressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Worked case: a layout that has address_origin and textView4 but not address_destination
    // fails on the first lookup. The message then names address_destination, even though the other
    // two would have been found.
    missingId: {
      id = R.id.address_destination;
      TextView addressDestination = ViewBindings.findChildViewById(rootView, id);
      if (addressDestination == null) {
        break missingId;
      }

      id = R.id.address_origin;
      TextView addressOrigin = ViewBindings.findChildViewById(rootView, id);
      if (addressOrigin == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new KmItemAdressBinding((ConstraintLayout) rootView, addressDestination, addressOrigin,
          textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
