/*
 * Binds the actvitiy_config layout to typed references for its app bar, a list, a progress bar, a
 * button, a shimmer container and a toolbar, with the layout root also exposed as container. The
 * inflate overloads inflate the layout and hand its root to bind; bind can also be called on an
 * already inflated tree. bind checks each id in turn and creates the binding only if every lookup
 * succeeds, otherwise it throws with the name of the first id it could not find. All fields are
 * final and non-null, so code that holds a binding can use them without checks.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.willy.driver.R;

public final class ActvitiyConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apBar;

  /**
   * Same object as rootView and as getRoot's result; bind sets it by casting the root, not by an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView listConfig;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button sendExpense;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * container.
   */
  private ActvitiyConfigBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout apBar,
      @NonNull ConstraintLayout container, @NonNull RecyclerView listConfig,
      @NonNull ProgressBar progressBar, @NonNull Button sendExpense,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apBar = apBar;
    this.container = container;
    this.listConfig = listConfig;
    this.progressBar = progressBar;
    this.sendExpense = sendExpense;
    this.shimmerContainer = shimmerContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitiyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitiyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root that bind needs;
    // attaching, when asked for, follows below and requires a non-null parent.
    View root = inflater.inflate(R.layout.actvitiy_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitiyConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id into id first, so after a break id holds the id that failed; with
    // listConfig and toolbar both absent, listConfig is the one reported.
    missingId: {
      id = R.id.ap_bar;
      AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
      if (apBar == null) {
        break missingId;
      }

      // The root itself serves as container, so it has no missing-id case; a root of another type
      // fails here with ClassCastException, after ap_bar was checked but before listConfig is.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.listConfig;
      RecyclerView listConfig = ViewBindings.findChildViewById(rootView, id);
      if (listConfig == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sendExpense;
      Button sendExpense = ViewBindings.findChildViewById(rootView, id);
      if (sendExpense == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once every lookup above found its view.
      return new ActvitiyConfigBinding((ConstraintLayout) rootView, apBar, container, listConfig,
          progressBar, sendExpense, shimmerContainer, toolbar);
    }
    // Gives a name like "com.willy.driver:id/sendExpense" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name built above rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
