/*
 * Binds the activity_address_save layout, rooted in a ConstraintLayout, to nine typed view fields.
 * inflate creates the view tree and passes its root to bind. bind finds eight children by id in a
 * fixed order, takes container from the root, and throws a NullPointerException naming the first
 * id that is absent. Fields are final and set once in the private constructor, so a returned
 * instance always holds non-null views.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.driver.R;

public final class ActivityAddressSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressDestination;

  @NonNull
  public final TextInputEditText addressOrigin;

  @NonNull
  public final AppBarLayout apBar;

  /**
   * The same object as rootView, taken from the root by a cast in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout inputLayoutDstiny;

  @NonNull
  public final RecyclerView listAddress;

  @NonNull
  public final TextView resultadoBusca;

  @NonNull
  public final TextInputLayout textInputAddressOrigin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both text fields and both input layouts share a type, so swapping them in the call from bind
   * would compile; argument order must match that call.
   */
  private ActivityAddressSaveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressDestination, @NonNull TextInputEditText addressOrigin,
      @NonNull AppBarLayout apBar, @NonNull ConstraintLayout container,
      @NonNull TextInputLayout inputLayoutDstiny, @NonNull RecyclerView listAddress,
      @NonNull TextView resultadoBusca, @NonNull TextInputLayout textInputAddressOrigin,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressDestination = addressDestination;
    this.addressOrigin = addressOrigin;
    this.apBar = apBar;
    this.container = container;
    this.inputLayoutDstiny = inputLayoutDstiny;
    this.listAddress = listAddress;
    this.resultadoBusca = resultadoBusca;
    this.textInputAddressOrigin = textInputAddressOrigin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSaveBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This id is address_destination while the origin uses addressOrigin. Each must match the
      // layout's id exactly, or the lookup returns null and bind stops here.
      id = R.id.address_destination;
      TextInputEditText addressDestination = ViewBindings.findChildViewById(rootView, id);
      if (addressDestination == null) {
        break missingId;
      }

      id = R.id.addressOrigin;
      TextInputEditText addressOrigin = ViewBindings.findChildViewById(rootView, id);
      if (addressOrigin == null) {
        break missingId;
      }

      id = R.id.ap_bar;
      AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
      if (apBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the first
      // three lookups have already succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.input_layout_dstiny;
      TextInputLayout inputLayoutDstiny = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDstiny == null) {
        break missingId;
      }

      id = R.id.listAddress;
      RecyclerView listAddress = ViewBindings.findChildViewById(rootView, id);
      if (listAddress == null) {
        break missingId;
      }

      id = R.id.resultado_busca;
      TextView resultadoBusca = ViewBindings.findChildViewById(rootView, id);
      if (resultadoBusca == null) {
        break missingId;
      }

      id = R.id.text_Input_AddressOrigin;
      TextInputLayout textInputAddressOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddressOrigin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddressSaveBinding((ConstraintLayout) rootView, addressDestination,
          addressOrigin, apBar, container, inputLayoutDstiny, listAddress, resultadoBusca,
          textInputAddressOrigin, toolbar);
    }
    // id still holds the failed lookup's value, which getResourceName renders as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
