/*
 * Binds the advance_item layout to typed references for its root and for four text views and a
 * divider view inside it. An inflate overload inflates the layout and calls bind; bind can also
 * wrap a tree that was inflated elsewhere. bind casts the root first, then looks up the five
 * children in a fixed order and builds the binding only when all are found, otherwise it throws
 * with the first missing id's resource name. All fields are final and non-null once a binding
 * exists.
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

public final class AdvanceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout advanceItem;

  @NonNull
  public final TextView descriptionExpen;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalExpen;

  /**
   * Typed as plain View, so any view type with the viewDivider id is accepted.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind after all five lookups succeeded.
   */
  private AdvanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout advanceItem, @NonNull TextView descriptionExpen,
      @NonNull TextView name, @NonNull TextView status, @NonNull TextView totalExpen,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.advanceItem = advanceItem;
    this.descriptionExpen = descriptionExpen;
    this.name = name;
    this.status = status;
    this.totalExpen = totalExpen;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind needs; addView
    // below attaches it on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.advance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvanceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child id is checked.
      ConstraintLayout advanceItem = (ConstraintLayout) rootView;

      // id is set before the first possible break, so it always holds a value when the message
      // below is built; with status and viewDivider both missing, status is reported.
      id = R.id.description_expen;
      TextView descriptionExpen = ViewBindings.findChildViewById(rootView, id);
      if (descriptionExpen == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total_expen;
      TextView totalExpen = ViewBindings.findChildViewById(rootView, id);
      if (totalExpen == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new AdvanceItemBinding((ConstraintLayout) rootView, advanceItem, descriptionExpen,
          name, status, totalExpen, viewDivider);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
