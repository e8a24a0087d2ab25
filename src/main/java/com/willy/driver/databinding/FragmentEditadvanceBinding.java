/*
 * Binds the fragment_editadvance layout, rooted in a CoordinatorLayout, to typed references for a
 * send button, a ConstraintLayout container, two EditTextTitle inputs and a
 * TextViewButtonSubtitle. inflate creates the tree and calls bind. bind looks up the five ids in a
 * fixed order and throws on the first missing one, so every public field of a returned instance is
 * non-null.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.customview.EditTextTitle;
import com.willy.driver.customview.TextViewButtonSubtitle;

public final class FragmentEditadvanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btSendAdvance;

  @NonNull
  public final ConstraintLayout containerEditAdvance;

  @NonNull
  public final EditTextTitle etName;

  @NonNull
  public final EditTextTitle etValue;

  @NonNull
  public final TextViewButtonSubtitle tbCurrency;

  /**
   * Private; reachable only from bind once all five views are known to exist.
   */
  private FragmentEditadvanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btSendAdvance, @NonNull ConstraintLayout containerEditAdvance,
      @NonNull EditTextTitle etName, @NonNull EditTextTitle etValue,
      @NonNull TextViewButtonSubtitle tbCurrency) {
    this.rootView = rootView;
    this.btSendAdvance = btSendAdvance;
    this.containerEditAdvance = containerEditAdvance;
    this.etName = etName;
    this.etValue = etValue;
    this.tbCurrency = tbCurrency;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditadvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditadvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate keeps the return value as the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_editadvance, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditadvanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break below jumps past the constructor call to the throw, carrying the id that failed.
    missingId: {
      id = R.id.btSendAdvance;
      AppCompatButton btSendAdvance = ViewBindings.findChildViewById(rootView, id);
      if (btSendAdvance == null) {
        break missingId;
      }

      id = R.id.containerEditAdvance;
      ConstraintLayout containerEditAdvance = ViewBindings.findChildViewById(rootView, id);
      if (containerEditAdvance == null) {
        break missingId;
      }

      id = R.id.etName;
      EditTextTitle etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditTextTitle etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tbCurrency;
      TextViewButtonSubtitle tbCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tbCurrency == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type fails this cast.
      return new FragmentEditadvanceBinding((CoordinatorLayout) rootView, btSendAdvance,
          containerEditAdvance, etName, etValue, tbCurrency);
    }
    // Example: a layout lacking only etValue passes the first three lookups, stops at the fourth,
    // and reports etValue by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
