/*
 * Binds the activity_address_search layout, rooted in a ConstraintLayout, to eleven typed view
 * fields, two of them RecyclerViews and one a Button. inflate builds the tree and passes its root
 * to bind. bind resolves ten children by id in a fixed order, reuses the root as container, and
 * throws a NullPointerException naming the first id it cannot find. All fields are final and set
 * once in the private constructor.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityAddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressDestination;

  @NonNull
  public final TextInputEditText addressOrigin;

  @NonNull
  public final AppBarLayout apBar;

  /**
   * Same object as rootView; bind fills it by casting the root, so it never differs from
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout inputLayoutDstiny;

  /**
   * The two RecyclerViews are found by separate ids, listAddress and listFlavor, and each must
   * exist for bind to succeed.
   */
  @NonNull
  public final RecyclerView listAddress;

  @NonNull
  public final RecyclerView listFlavor;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final TextView resultadoBusca;

  @NonNull
  public final TextInputLayout textInputAddressOrigin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only caller. Two RecyclerViews, two TextInputEditTexts and two
   * TextInputLayouts share types, so a swapped argument would compile; the order must match the
   * call in bind.
   */
  private ActivityAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressDestination, @NonNull TextInputEditText addressOrigin,
      @NonNull AppBarLayout apBar, @NonNull ConstraintLayout container,
      @NonNull TextInputLayout inputLayoutDstiny, @NonNull RecyclerView listAddress,
      @NonNull RecyclerView listFlavor, @NonNull Button nextStep, @NonNull TextView resultadoBusca,
      @NonNull TextInputLayout textInputAddressOrigin, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressDestination = addressDestination;
    this.addressOrigin = addressOrigin;
    this.apBar = apBar;
    this.container = container;
    this.inputLayoutDstiny = inputLayoutDstiny;
    this.listAddress = listAddress;
    this.listFlavor = listFlavor;
    this.nextStep = nextStep;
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
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. Attachment happens by hand below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSearchBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This layout's destination id is addressDestination, whereas the save layout uses
      // address_destination; the lookup must use the id exactly as this layout declares it.
      id = R.id.addressDestination;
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

      // If the root is not a ConstraintLayout, this cast throws ClassCastException after three
      // lookups have passed.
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

      // Lookups stop at the first null: with both listFlavor and nextStep absent, only listFlavor
      // is reported.
      id = R.id.listFlavor;
      RecyclerView listFlavor = ViewBindings.findChildViewById(rootView, id);
      if (listFlavor == null) {
        break missingId;
      }

      id = R.id.nextStep;
      Button nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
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

      return new ActivityAddressSearchBinding((ConstraintLayout) rootView, addressDestination,
          addressOrigin, apBar, container, inputLayoutDstiny, listAddress, listFlavor, nextStep,
          resultadoBusca, textInputAddressOrigin, toolbar);
    }
    // id still holds the value from the failed lookup; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
