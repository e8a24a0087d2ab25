/*
 * Binds the fragment_advance layout: an add button, a progress bar and a list, all under a
 * ConstraintLayout root that is also exposed as containerAdvance. Both inflate overloads produce
 * the root and call bind. bind looks up add_advance first, then casts the root, then looks up
 * pb_advance and rv_advance. It throws a NullPointerException naming the first missing id.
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

public final class FragmentAdvanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addAdvance;

  @NonNull
  public final ConstraintLayout containerAdvance;

  @NonNull
  public final ProgressBar pbAdvance;

  @NonNull
  public final RecyclerView rvAdvance;

  private FragmentAdvanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addAdvance, @NonNull ConstraintLayout containerAdvance,
      @NonNull ProgressBar pbAdvance, @NonNull RecyclerView rvAdvance) {
    this.rootView = rootView;
    this.addAdvance = addAdvance;
    this.containerAdvance = containerAdvance;
    this.pbAdvance = pbAdvance;
    this.rvAdvance = rvAdvance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attach the inflater returns the new root, which bind needs; attaching with a
    // non-null parent is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvanceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      FloatingActionButton addAdvance = ViewBindings.findChildViewById(rootView, R.id.add_advance);
      if (addAdvance == null) {
        id = R.id.add_advance;
        break missingId;
      }

      // Because this cast sits after the add_advance check, a layout missing add_advance reports
      // that id even when its root is not a ConstraintLayout; with add_advance present, a wrong
      // root type throws a ClassCastException here.
      ConstraintLayout containerAdvance = (ConstraintLayout) rootView;

      ProgressBar pbAdvance = ViewBindings.findChildViewById(rootView, R.id.pb_advance);
      if (pbAdvance == null) {
        id = R.id.pb_advance;
        break missingId;
      }

      RecyclerView rvAdvance = ViewBindings.findChildViewById(rootView, R.id.rv_advance);
      if (rvAdvance == null) {
        id = R.id.rv_advance;
        break missingId;
      }

      // rootView and containerAdvance receive the same cast root, so both references name one
      // view.
      return new FragmentAdvanceBinding((ConstraintLayout) rootView, addAdvance, containerAdvance,
          pbAdvance, rvAdvance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If pb_advance is absent, the message ends in id/pb_advance, and rv_advance is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
