/*
 * Binds the fragment_km_map layout: a card, a progress bar, a FrameLayout, a button, an image and
 * a floating button, plus the ConstraintLayout root, which is exposed twice, as container and
 * through getRoot. inflate builds the tree and hands its root to bind. bind finds the six children
 * in a fixed order and wraps them in one holder. A missing child ends bind with
 * NullPointerException naming it, so the holder never exists with a null field.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.willy.driver.R;

public final class FragmentKmMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEstimative;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar loadingKM;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final Button openConfig;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final FloatingActionButton reload;

  private FragmentKmMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEstimative, @NonNull ConstraintLayout container,
      @NonNull ProgressBar loadingKM, @NonNull FrameLayout map, @NonNull Button openConfig,
      @NonNull ImageView progress, @NonNull FloatingActionButton reload) {
    this.rootView = rootView;
    this.cardEstimative = cardEstimative;
    this.container = container;
    this.loadingKM = loadingKM;
    this.map = map;
    this.openConfig = openConfig;
    this.progress = progress;
    this.reload = reload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKmMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKmMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, inflate returns the layout's own root; parent, if given, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_km_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKmMapBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cardEstimative;
      CardView cardEstimative = ViewBindings.findChildViewById(rootView, id);
      if (cardEstimative == null) {
        break missingId;
      }

      // container is the root view itself rather than a found child, so container and getRoot
      // return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loadingKM;
      ProgressBar loadingKM = ViewBindings.findChildViewById(rootView, id);
      if (loadingKM == null) {
        break missingId;
      }

      id = R.id.map;
      // map need only be a FrameLayout with this id; the binding does not look at what it
      // contains.
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.openConfig;
      Button openConfig = ViewBindings.findChildViewById(rootView, id);
      if (openConfig == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reload;
      // Example: if cardEstimative through progress are found but reload is not, id is still
      // R.id.reload at the break and the error names it.
      FloatingActionButton reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      return new FragmentKmMapBinding((ConstraintLayout) rootView, cardEstimative, container,
          loadingKM, map, openConfig, progress, reload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
