/*
 * Binds the actvitiy_profile layout to typed references for an app bar, a list, a progress bar, a
 * button and a toolbar, with the root also exposed as container. An inflate overload inflates the
 * layout and calls bind, or bind is called on a tree inflated elsewhere. bind finds five views by
 * id in a fixed order and builds the binding only if all are present, otherwise it throws with the
 * first missing id's resource name. Every field is final and non-null for the binding's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.willy.driver.R;

public final class ActvitiyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apBar;

  /**
   * The same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView listaProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button requestRide;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bindings only come from bind after all lookups succeeded.
   */
  private ActvitiyProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout apBar,
      @NonNull ConstraintLayout container, @NonNull RecyclerView listaProfile,
      @NonNull ProgressBar progressBar, @NonNull Button requestRide, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apBar = apBar;
    this.container = container;
    this.listaProfile = listaProfile;
    this.progressBar = progressBar;
    this.requestRide = requestRide;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitiyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitiyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind needs; parent, if
    // given, only supplies layout params until addView below, which requires it to be non-null.
    View root = inflater.inflate(R.layout.actvitiy_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitiyProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are checked in this order and id is set before each lookup, so with request_ride and
    // toolbar both missing the exception names request_ride.
    missingId: {
      id = R.id.ap_bar;
      AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
      if (apBar == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after ap_bar was found and
      // before lista_profile is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lista_profile;
      RecyclerView listaProfile = ViewBindings.findChildViewById(rootView, id);
      if (listaProfile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.request_ride;
      Button requestRide = ViewBindings.findChildViewById(rootView, id);
      if (requestRide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and container receive the same view.
      return new ActvitiyProfileBinding((ConstraintLayout) rootView, apBar, container, listaProfile,
          progressBar, requestRide, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
