/*
 * Binds the history_places_fragment layout. inflate builds the tree and hands its root to bind,
 * which finds the list and the progress bar and wraps them with the ConstraintLayout root. A child
 * that is absent stops bind with NullPointerException naming its resource.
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

import com.willy.driver.R;

/**
 * Holds the list and progress bar of history_places_fragment. The list shares the id listaAdress
 * with FavoritesPlcesFragmentBinding.
 */
public final class HistoryPlacesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listaAdress;

  @NonNull
  public final ProgressBar progressBar;

  private HistoryPlacesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listaAdress, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.listaAdress = listaAdress;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryPlacesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPlacesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root itself; if attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.history_places_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryPlacesFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // listaAdress is checked before progress_bar. If both are absent, only listaAdress is named
    // in the error.
    missingId: {
      // The field name progressBar comes from the id progress_bar, so the lookup ids, not the
      // field names, must match the layout.
      id = R.id.listaAdress;
      RecyclerView listaAdress = ViewBindings.findChildViewById(rootView, id);
      if (listaAdress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findChildViewById infers ProgressBar from the variable; a view with this id but another
      // type throws ClassCastException instead of the missing-view error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast without a check; a root other than ConstraintLayout throws
      // ClassCastException.
      return new HistoryPlacesFragmentBinding((ConstraintLayout) rootView, listaAdress,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
