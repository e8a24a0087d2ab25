/*
 * Binds the activity_wexp_places layout to typed references for its app bar, address input, search
 * text view, progress bar, list and toolbar. Both inflate overloads end in bind, and bind can also
 * be called directly on a view tree that was inflated elsewhere. bind looks up all six children by
 * id and builds the instance only when every one is found, so each public field is non-null once a
 * binding exists. The fields are final and set once in the private constructor, so a binding
 * always describes the one view tree it was built from.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.willy.driver.R;
import com.willy.driver.customview.EditTextTitle;

public final class ActivityWexpPlacesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apBar;

  @NonNull
  public final EditTextTitle inputAddress;

  @NonNull
  public final TextView makeSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private ActivityWexpPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout apBar, @NonNull EditTextTitle inputAddress,
      @NonNull TextView makeSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apBar = apBar;
    this.inputAddress = inputAddress;
    this.makeSearch = makeSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWexpPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is not part of any hierarchy until the
    // caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWexpPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout root rather than
    // parent; parent only supplies layout params here, and attaching is done in the next step.
    View root = inflater.inflate(R.layout.activity_wexp_places, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWexpPlacesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so if both ap_bar and toolbar are missing, only ap_bar is
    // reported.
    missingId: {
      id = R.id.ap_bar;
      AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
      if (apBar == null) {
        break missingId;
      }

      id = R.id.input_address;
      EditTextTitle inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.make_search;
      TextView makeSearch = ViewBindings.findChildViewById(rootView, id);
      if (makeSearch == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; a layout root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityWexpPlacesBinding((ConstraintLayout) rootView, apBar, inputAddress,
          makeSearch, progressBar, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
