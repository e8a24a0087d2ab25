/*
 * Binds the fragment_password_dialog layout. bind finds two required TextView children under a
 * ConstraintLayout root and stores them, with the root, in one holder. inflate builds the tree and
 * passes its root to bind. A missing child stops binding with NullPointerException naming it.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class FragmentPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_confirm_dialog can be any TextView subclass, a
   * Button included.
   */
  @NonNull
  public final TextView btnConfirmDialog;

  @NonNull
  public final TextView profileUserName;

  private FragmentPasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmDialog, @NonNull TextView profileUserName) {
    this.rootView = rootView;
    this.btnConfirmDialog = btnConfirmDialog;
    this.profileUserName = profileUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_confirm_dialog;
      TextView btnConfirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDialog == null) {
        break missingId;
      }

      // Reached only when btn_confirm_dialog was found, so id now names profile_user_name if this
      // lookup fails.
      id = R.id.profile_user_name;
      TextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      return new FragmentPasswordDialogBinding((ConstraintLayout) rootView, btnConfirmDialog,
          profileUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
