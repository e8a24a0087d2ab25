/*
 * Binds the expen_fragment layout: a list, two loading placeholders, a floating action button and
 * a progress bar under a ConstraintLayout root. The inflate overloads create the tree, attach it
 * only on request, and pass the root to bind. bind casts the root, looks up each child in field
 * order, and wraps each included loading view in its own ItemLoadingBinding. It throws a
 * NullPointerException naming the first id that is absent.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.willy.driver.R;

public final class ExpenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView listExpen;

  @NonNull
  public final ItemLoadingBinding loading1;

  @NonNull
  public final ItemLoadingBinding loading2;

  @NonNull
  public final FloatingActionButton openExpen;

  @NonNull
  public final ProgressBar progressBar;

  private ExpenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView listExpen,
      @NonNull ItemLoadingBinding loading1, @NonNull ItemLoadingBinding loading2,
      @NonNull FloatingActionButton openExpen, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.listExpen = listExpen;
    this.loading1 = loading1;
    this.loading2 = loading2;
    this.openExpen = openExpen;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a non-null parent is required, since the root is added with
    // parent.addView after inflating without attach.
    View root = inflater.inflate(R.layout.expen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any missing id is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      RecyclerView listExpen = ViewBindings.findChildViewById(rootView, R.id.list_expen);
      if (listExpen == null) {
        id = R.id.list_expen;
        break missingId;
      }

      View loading1;
      loading1 = ViewBindings.findChildViewById(rootView, R.id.loading1);
      if (loading1 == null) {
        id = R.id.loading1;
        break missingId;
      }
      // loading1 and loading2 come from separate ids, and each is bound on its own, so the two
      // ItemLoadingBinding instances never share views.
      ItemLoadingBinding binding_loading1 = ItemLoadingBinding.bind(loading1);

      View loading2;
      loading2 = ViewBindings.findChildViewById(rootView, R.id.loading2);
      if (loading2 == null) {
        id = R.id.loading2;
        break missingId;
      }
      ItemLoadingBinding binding_loading2 = ItemLoadingBinding.bind(loading2);

      FloatingActionButton openExpen = ViewBindings.findChildViewById(rootView, R.id.open_expen);
      if (openExpen == null) {
        id = R.id.open_expen;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      // The root is cast again here for the rootView field, so rootView and container end up as
      // the same instance.
      return new ExpenFragmentBinding((ConstraintLayout) rootView, container, listExpen,
          binding_loading1, binding_loading2, openExpen, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has list_expen but lacks loading1 stops at the loading1 check and
    // throws with a message ending in id/loading1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
