/*
 * Inflates or binds the favorites_plces_fragment layout and exposes its list, floating action
 * button and progress bar as typed fields. The inflate overloads differ only in whether a parent
 * is given and attached, and both finish in bind. bind walks the three ids in field order and
 * stops at the first one that is missing.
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

/**
 * Views of favorites_plces_fragment. bind returns an instance only when listaAdress,
 * openSaveAddress and progressBar are all present.
 */
public final class FavoritesPlcesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listaAdress;

  @NonNull
  public final FloatingActionButton openSaveAddress;

  @NonNull
  public final ProgressBar progressBar;

  private FavoritesPlcesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listaAdress, @NonNull FloatingActionButton openSaveAddress,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.listaAdress = listaAdress;
    this.openSaveAddress = openSaveAddress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesPlcesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesPlcesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's ConstraintLayout; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.favorites_plces_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesPlcesFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView listaAdress = ViewBindings.findChildViewById(rootView, R.id.listaAdress);
      if (listaAdress == null) {
        id = R.id.listaAdress;
        break missingId;
      }

      // Checked only after listaAdress is found, so when both are absent the message names
      // listaAdress.
      FloatingActionButton openSaveAddress = ViewBindings.findChildViewById(rootView, R.id.openSaveAddress);
      if (openSaveAddress == null) {
        id = R.id.openSaveAddress;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // wrong root type is reported only when no id is missing.
      return new FavoritesPlcesFragmentBinding((ConstraintLayout) rootView, listaAdress,
          openSaveAddress, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing progressBar, for example, yields a message ending in id/progressBar in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
