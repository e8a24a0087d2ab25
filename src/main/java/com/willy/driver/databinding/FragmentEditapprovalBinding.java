/*
 * Holds typed references to the views of the approval-edit layout: two AppCompatButtons and three
 * EditTextTitle fields under a CoordinatorLayout root. Both inflate overloads build the view tree
 * and then hand it to bind. bind is also usable on its own with a tree that already exists. It
 * resolves every required id before constructing the object, so a binding either has all five
 * references or is never created.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.customview.EditTextTitle;

/**
 * All fields are final and are set once by the constructor, so a binding stays tied to the single
 * tree passed to bind.
 */
public final class FragmentEditapprovalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btApprove;

  @NonNull
  public final AppCompatButton btReject;

  @NonNull
  public final EditTextTitle etCurrency;

  @NonNull
  public final EditTextTitle etName;

  @NonNull
  public final EditTextTitle etValue;

  private FragmentEditapprovalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btApprove, @NonNull AppCompatButton btReject,
      @NonNull EditTextTitle etCurrency, @NonNull EditTextTitle etName,
      @NonNull EditTextTitle etValue) {
    this.rootView = rootView;
    this.btApprove = btApprove;
    this.btReject = btReject;
    this.etCurrency = etCurrency;
    this.etName = etName;
    this.etValue = etValue;
  }

  /**
   * Returns the outermost view; every public field sits somewhere beneath it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditapprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditapprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here, and the
    // optional add happens by hand below. attachToParent true therefore needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_editapproval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditapprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so reaching the code after it
    // means id holds the first absent view. For example, if btApprove, btReject and etCurrency
    // resolve but etName does not, the message names etName.
    missingId: {
      id = R.id.btApprove;
      AppCompatButton btApprove = ViewBindings.findChildViewById(rootView, id);
      if (btApprove == null) {
        break missingId;
      }

      id = R.id.btReject;
      AppCompatButton btReject = ViewBindings.findChildViewById(rootView, id);
      if (btReject == null) {
        break missingId;
      }

      id = R.id.etCurrency;
      EditTextTitle etCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etCurrency == null) {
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

      // The cast requires the root itself to be a CoordinatorLayout; any other root throws
      // ClassCastException here even when all five children were found.
      return new FragmentEditapprovalBinding((CoordinatorLayout) rootView, btApprove, btReject,
          etCurrency, etName, etValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
