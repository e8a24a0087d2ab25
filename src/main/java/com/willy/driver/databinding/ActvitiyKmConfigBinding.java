/*
 * Binds the actvitiy_km_config layout to typed references for two address text fields, their two
 * input layouts, an app bar, a progress bar, a button and a toolbar, with the root also exposed as
 * container. Callers get a binding either from an inflate overload, which inflates and then calls
 * bind, or from bind on a view they inflated themselves. bind walks the ids in a fixed order,
 * exits the labeled block at the first id it cannot find and throws with that id's resource name;
 * only if all eight lookups succeed is the binding built. Each field is final and non-null from
 * then on.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.driver.R;

public final class ActvitiyKmConfigBinding implements ViewBinding {
  /**
   * Returned by getRoot; the container field points to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressDestination;

  @NonNull
  public final TextInputEditText addressOrigin;

  @NonNull
  public final AppBarLayout apBar;

  /**
   * Not looked up by id: bind assigns the cast root, so container == rootView always holds.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout inputLayoutDstiny;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button startKm;

  @NonNull
  public final TextInputLayout textInputAddressOrigin;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding can only come from bind, after its lookups have all succeeded.
   */
  private ActvitiyKmConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressDestination, @NonNull TextInputEditText addressOrigin,
      @NonNull AppBarLayout apBar, @NonNull ConstraintLayout container,
      @NonNull TextInputLayout inputLayoutDstiny, @NonNull ProgressBar progressBar,
      @NonNull Button startKm, @NonNull TextInputLayout textInputAddressOrigin,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addressDestination = addressDestination;
    this.addressOrigin = addressOrigin;
    this.apBar = apBar;
    this.container = container;
    this.inputLayoutDstiny = inputLayoutDstiny;
    this.progressBar = progressBar;
    this.startKm = startKm;
    this.textInputAddressOrigin = textInputAddressOrigin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitiyKmConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is touched and the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitiyKmConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs;
    // parent still supplies layout params, and the optional addView below requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.actvitiy_km_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitiyKmConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in this order, so with start_km and toolbar both missing the exception
    // names start_km; id is set before each lookup so it always names the view that failed.
    missingId: {
      id = R.id.address_destination;
      TextInputEditText addressDestination = ViewBindings.findChildViewById(rootView, id);
      if (addressDestination == null) {
        break missingId;
      }

      id = R.id.address_origin;
      TextInputEditText addressOrigin = ViewBindings.findChildViewById(rootView, id);
      if (addressOrigin == null) {
        break missingId;
      }

      id = R.id.ap_bar;
      AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
      if (apBar == null) {
        break missingId;
      }

      // Cast after three lookups have passed, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the address fields and app bar were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.input_layout_dstiny;
      TextInputLayout inputLayoutDstiny = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDstiny == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_km;
      Button startKm = ViewBindings.findChildViewById(rootView, id);
      if (startKm == null) {
        break missingId;
      }

      id = R.id.text_input_address_origin;
      TextInputLayout textInputAddressOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddressOrigin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed both as rootView and as container, so the two fields share one object.
      return new ActvitiyKmConfigBinding((ConstraintLayout) rootView, addressDestination,
          addressOrigin, apBar, container, inputLayoutDstiny, progressBar, startKm,
          textInputAddressOrigin, toolbar);
    }
    // getResourceName turns the integer id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
