/*
 * Binds the expen_select_activity layout: an app bar, a toolbar and a selection list under a
 * ConstraintLayout root. Both inflate overloads produce the root and delegate to bind. bind
 * returns a binding only when all three ids resolve.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.willy.driver.R;

public final class ExpenSelectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apBar;

  @NonNull
  public final RecyclerView listSelect;

  @NonNull
  public final Toolbar toolbar;

  private ExpenSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout apBar, @NonNull RecyclerView listSelect, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apBar = apBar;
    this.listSelect = listSelect;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false, so it returns the inflated root rather than the
    // parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.expen_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenSelectActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names ap_bar
      // first, then listSelect, then toolbar.
      AppBarLayout apBar = ViewBindings.findChildViewById(rootView, R.id.ap_bar);
      if (apBar == null) {
        id = R.id.ap_bar;
        break missingId;
      }

      RecyclerView listSelect = ViewBindings.findChildViewById(rootView, R.id.listSelect);
      if (listSelect == null) {
        id = R.id.listSelect;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new ExpenSelectActivityBinding((ConstraintLayout) rootView, apBar, listSelect,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without listSelect, for instance, yields a message ending in id/listSelect, given
    // in the package:type/entry form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
