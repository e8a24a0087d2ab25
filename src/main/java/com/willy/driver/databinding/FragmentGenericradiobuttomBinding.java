/*
 * Binds the fragment_genericradiobuttom layout: a list, a SearchView and a TextView under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind finds each
 * child in turn and returns a holder whose public final fields expose them. Any missing child
 * stops bind with NullPointerException naming it.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class FragmentGenericradiobuttomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGenericRadio;

  @NonNull
  public final SearchView searchGeneric;

  @NonNull
  public final TextView tvGenericRadio;

  private FragmentGenericradiobuttomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGenericRadio, @NonNull SearchView searchGeneric,
      @NonNull TextView tvGenericRadio) {
    this.rootView = rootView;
    this.rvGenericRadio = rvGenericRadio;
    this.searchGeneric = searchGeneric;
    this.tvGenericRadio = tvGenericRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericradiobuttomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericradiobuttomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root; the manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_genericradiobuttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericradiobuttomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The search order is rvGenericRadio, searchGeneric, tvGenericRadio; when several are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.rvGenericRadio;
      RecyclerView rvGenericRadio = ViewBindings.findChildViewById(rootView, id);
      if (rvGenericRadio == null) {
        break missingId;
      }

      id = R.id.searchGeneric;
      // The SearchView here is the AppCompat class; a framework SearchView with this id would fail
      // the inferred cast with ClassCastException.
      SearchView searchGeneric = ViewBindings.findChildViewById(rootView, id);
      if (searchGeneric == null) {
        break missingId;
      }

      id = R.id.tvGenericRadio;
      TextView tvGenericRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericRadio == null) {
        break missingId;
      }

      return new FragmentGenericradiobuttomBinding((ConstraintLayout) rootView, rvGenericRadio,
          searchGeneric, tvGenericRadio);
    }
    // Reached only by a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
