/*
 * Binds the fragment_benefits_dialog layout, a ConstraintLayout root holding a confirm text and a
 * description text. bind looks up the two children by id and throws naming the first absent one.
 * Both inflate overloads go through bind, so no binding exists with a null field.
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

public final class FragmentBenefitsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirmDialog;

  @NonNull
  public final TextView dialogDescription;

  private FragmentBenefitsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmDialog, @NonNull TextView dialogDescription) {
    this.rootView = rootView;
    this.btnConfirmDialog = btnConfirmDialog;
    this.dialogDescription = dialogDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the return value is its root; attaching happens
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_benefits_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, used in the error below.
    int id;
    missingId: {
      // The confirm control is checked first, so if both views are absent the error names
      // btn_confirm_dialog.
      id = R.id.btn_confirm_dialog;
      TextView btnConfirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDialog == null) {
        break missingId;
      }

      id = R.id.dialog_description;
      TextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      return new FragmentBenefitsDialogBinding((ConstraintLayout) rootView, btnConfirmDialog,
          dialogDescription);
    }
    // getResourceName resolves the numeric id left by the failed lookup to its resource name, so
    // the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
