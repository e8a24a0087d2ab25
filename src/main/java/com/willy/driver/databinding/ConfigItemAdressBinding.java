/*
 * Inflates or wraps R.layout.config_item_adress and exposes its ConstraintLayout root with two
 * TextInputEditText fields and two TextInputLayout containers. bind looks up all four by id from
 * the root and builds the binding only when every one is present. On the first absent id it throws
 * NullPointerException naming it. Both inflate overloads end in bind, so a binding always points
 * at a fully resolved view tree.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.driver.R;

public final class ConfigItemAdressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText addressDestination;

  @NonNull
  public final TextInputEditText addressOrigin;

  /**
   * The field name is spelled Dstiny, matching its id R.id.inputLayoutDstiny, which is what the
   * lookup uses.
   */
  @NonNull
  public final TextInputLayout inputLayoutDstiny;

  /**
   * Kept as the layout type, not the edit text, so callers reach the container rather than the
   * input itself.
   */
  @NonNull
  public final TextInputLayout textInputAddressOrigin;

  private ConfigItemAdressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressDestination, @NonNull TextInputEditText addressOrigin,
      @NonNull TextInputLayout inputLayoutDstiny, @NonNull TextInputLayout textInputAddressOrigin) {
    this.rootView = rootView;
    this.addressDestination = addressDestination;
    this.addressOrigin = addressOrigin;
    this.inputLayoutDstiny = inputLayoutDstiny;
    this.textInputAddressOrigin = textInputAddressOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind works on the new root; it is added to the parent
    // only when asked.
    View root = inflater.inflate(R.layout.config_item_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemAdressBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the missing child's id here for the message.
    int id;
    missingId: {
      // The edit texts are looked up before their layouts. The search runs below the root, so an
      // edit text nested inside a TextInputLayout is still found.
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

      id = R.id.inputLayoutDstiny;
      TextInputLayout inputLayoutDstiny = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutDstiny == null) {
        break missingId;
      }

      id = R.id.textInputAddressOrigin;
      TextInputLayout textInputAddressOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddressOrigin == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ConfigItemAdressBinding((ConstraintLayout) rootView, addressDestination,
          addressOrigin, inputLayoutDstiny, textInputAddressOrigin);
    }
    // Turns the int id into a readable name so the exception shows which input view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
