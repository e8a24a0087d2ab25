/*
 * Binds the config_item_expen layout, a ConstraintLayout holding two LoaderTextView children and
 * view3: inflate creates the tree, bind resolves the three children by ID and builds an instance,
 * and getRoot hands back the top-level layout to place on screen.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.willy.driver.R;

public final class ConfigItemExpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderTextView descriptionExpen;

  @NonNull
  public final LoaderTextView selectedExpense;

  @NonNull
  public final View view3;

  private ConfigItemExpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderTextView descriptionExpen, @NonNull LoaderTextView selectedExpense,
      @NonNull View view3) {
    this.rootView = rootView;
    this.descriptionExpen = descriptionExpen;
    this.selectedExpense = selectedExpense;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemExpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemExpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done separately
    // so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.config_item_expen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemExpenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order; the first one that returns null jumps to the error path with
      // id still set to its ID.
      id = R.id.descriptionExpen;
      LoaderTextView descriptionExpen = ViewBindings.findChildViewById(rootView, id);
      if (descriptionExpen == null) {
        break missingId;
      }

      id = R.id.selectedExpense;
      LoaderTextView selectedExpense = ViewBindings.findChildViewById(rootView, id);
      if (selectedExpense == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ConfigItemExpenBinding((ConstraintLayout) rootView, descriptionExpen,
          selectedExpense, view3);
    }
    // The resource name makes the message readable, for example ending in id/selectedExpense when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
