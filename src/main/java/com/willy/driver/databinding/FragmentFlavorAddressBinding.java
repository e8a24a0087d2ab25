/*
 * Binds the fragment_flavor_address layout, which holds one required list under a ConstraintLayout
 * root. inflate builds the tree, and bind finds the list and wraps it together with the root.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class FragmentFlavorAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listaAdress;

  private FragmentFlavorAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listaAdress) {
    this.rootView = rootView;
    this.listaAdress = listaAdress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlavorAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlavorAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root itself comes back; with attachToParent true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_flavor_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlavorAddressBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookup uses the layout id lista_adress; if no view below the root has it, bind throws
      // NullPointerException naming that resource.
      id = R.id.lista_adress;
      RecyclerView listaAdress = ViewBindings.findChildViewById(rootView, id);
      if (listaAdress == null) {
        break missingId;
      }

      // The root is cast without a check, so a root other than ConstraintLayout throws
      // ClassCastException.
      return new FragmentFlavorAddressBinding((ConstraintLayout) rootView, listaAdress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
