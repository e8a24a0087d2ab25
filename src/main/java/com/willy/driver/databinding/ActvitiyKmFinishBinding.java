/*
 * Binds the actvitiy_km_finish layout to typed references for an app bar, three lists, a progress
 * bar, a text view and a toolbar, with the root also exposed as container. The inflate overloads
 * inflate the layout without attaching it, attach on request, and pass the root to bind; bind may
 * also be called directly. bind checks seven ids in order and builds the binding only if all are
 * present, otherwise it throws with the name of the first absent one. Field names follow the ids
 * in camelCase whether the id is written list_flavor or listConfig.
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

public final class ActvitiyKmFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apBar;

  /**
   * Points to the same view as rootView; bind takes it from the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * listAddress, listConfig and listFlavor are three separate RecyclerViews, each with its own id.
   */
  @NonNull
  public final RecyclerView listAddress;

  @NonNull
  public final RecyclerView listConfig;

  @NonNull
  public final RecyclerView listFlavor;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resultadoBusca;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind creates instances, and it passes the root as both rootView and container.
   */
  private ActvitiyKmFinishBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout apBar,
      @NonNull ConstraintLayout container, @NonNull RecyclerView listAddress,
      @NonNull RecyclerView listConfig, @NonNull RecyclerView listFlavor,
      @NonNull ProgressBar progressBar, @NonNull TextView resultadoBusca, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apBar = apBar;
    this.container = container;
    this.listAddress = listAddress;
    this.listConfig = listConfig;
    this.listFlavor = listFlavor;
    this.progressBar = progressBar;
    this.resultadoBusca = resultadoBusca;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitiyKmFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitiyKmFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root instead of parent, which bind
    // requires; addView below then attaches it, and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.actvitiy_km_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitiyKmFinishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break always leaves it naming the view just checked;
    // if list_flavor and toolbar are both absent, list_flavor is reported.
    missingId: {
      id = R.id.ap_bar;
      AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
      if (apBar == null) {
        break missingId;
      }

      // The root needs no lookup, yet a root that is not a ConstraintLayout throws
      // ClassCastException here, after ap_bar was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.listAddress;
      RecyclerView listAddress = ViewBindings.findChildViewById(rootView, id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.listConfig;
      RecyclerView listConfig = ViewBindings.findChildViewById(rootView, id);
      if (listConfig == null) {
        break missingId;
      }

      id = R.id.list_flavor;
      RecyclerView listFlavor = ViewBindings.findChildViewById(rootView, id);
      if (listFlavor == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resultado_busca;
      TextView resultadoBusca = ViewBindings.findChildViewById(rootView, id);
      if (resultadoBusca == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new ActvitiyKmFinishBinding((ConstraintLayout) rootView, apBar, container, listAddress,
          listConfig, listFlavor, progressBar, resultadoBusca, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by resource name, not by its integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
