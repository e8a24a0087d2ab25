/*
 * Binds the acitivity_km_tracking layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind resolves each required child by id and either returns an instance holding
 * them all or throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * and it is exposed both through getRoot and through the container field. All fields are final and
 * set once in the private constructor, so callers read them only after inflate or bind has
 * returned.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.willy.driver.R;

public final class AcitivityKmTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apBar;

  /**
   * Same object as rootView; bind casts the root into it rather than searching for it by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button finalyzeKm;

  @NonNull
  public final FloatingActionButton openGps;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind after all five lookups have returned non-null
   * views.
   */
  private AcitivityKmTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout apBar, @NonNull ConstraintLayout container,
      @NonNull Button finalyzeKm, @NonNull FloatingActionButton openGps,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apBar = apBar;
    this.container = container;
    this.finalyzeKm = finalyzeKm;
    this.openGps = openGps;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityKmTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's LayoutParams are not built from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityKmTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies LayoutParams and
    // the view is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.acitivity_km_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityKmTrackingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A null result breaks out at once, so later views are not looked up. If openGps and toolbar
    // were both missing, only openGps is reported.
    missingId: {
      id = R.id.ap_bar;
      AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
      if (apBar == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.finalyzeKm;
      Button finalyzeKm = ViewBindings.findChildViewById(rootView, id);
      if (finalyzeKm == null) {
        break missingId;
      }

      id = R.id.openGps;
      FloatingActionButton openGps = ViewBindings.findChildViewById(rootView, id);
      if (openGps == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AcitivityKmTrackingBinding((ConstraintLayout) rootView, apBar, container,
          finalyzeKm, openGps, progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
