/*
 * Binds the actvitiy_receipt layout to typed references for an app bar, a list, a progress bar, a
 * confirm button and a toolbar, with the root also exposed as container. The inflate overloads
 * inflate the layout, attach it to a parent only when asked, and pass the root to bind, which can
 * also be called directly. bind stops at the first id it cannot find and throws with that id's
 * resource name; otherwise it builds the binding with all five views. The list keeps the
 * lista_profile id and the listaProfile field name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.willy.driver.R;

public final class ActvitiyReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apBar;

  /**
   * Shares its object with rootView; bind takes it from the root with a cast, not an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView listaProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button receiptConfirm;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the sole caller and passes the root twice.
   */
  private ActvitiyReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout apBar,
      @NonNull ConstraintLayout container, @NonNull RecyclerView listaProfile,
      @NonNull ProgressBar progressBar, @NonNull Button receiptConfirm, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apBar = apBar;
    this.container = container;
    this.listaProfile = listaProfile;
    this.progressBar = progressBar;
    this.receiptConfirm = receiptConfirm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvitiyReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitiyReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent; attaching is
    // left to addView below, which throws a NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.actvitiy_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitiyReceiptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id being checked, so a break leaves the failing id in it; with receipt_confirm
    // and toolbar both missing, receipt_confirm is reported.
    missingId: {
      id = R.id.ap_bar;
      AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
      if (apBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, after ap_bar was
      // found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lista_profile;
      RecyclerView listaProfile = ViewBindings.findChildViewById(rootView, id);
      if (listaProfile == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.receipt_confirm;
      Button receiptConfirm = ViewBindings.findChildViewById(rootView, id);
      if (receiptConfirm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new ActvitiyReceiptBinding((ConstraintLayout) rootView, apBar, container, listaProfile,
          progressBar, receiptConfirm, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
