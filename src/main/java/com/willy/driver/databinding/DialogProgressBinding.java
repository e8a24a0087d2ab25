/*
 * Wraps the views of the dialog_progress layout: a nested card binding, a guideline and two Lottie
 * animation views. Both inflate overloads build the view tree and then hand its root to bind, and
 * a caller that already holds an inflated root can call bind directly. bind resolves every
 * required view by id. It returns a binding only when all of them are found, and otherwise throws
 * a NullPointerException that names the first id it could not find.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.willy.driver.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardAcceptBinding cardInfoDrive;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final LottieAnimationView textAnimationView;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardAcceptBinding cardInfoDrive, @NonNull Guideline guideline3,
      @NonNull LottieAnimationView progressAnimationView,
      @NonNull LottieAnimationView textAnimationView) {
    this.rootView = rootView;
    this.cardInfoDrive = cardInfoDrive;
    this.guideline3 = guideline3;
    this.progressAnimationView = progressAnimationView;
    this.textAnimationView = textAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root instead of the
    // parent; bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View cardInfoDrive = ViewBindings.findChildViewById(rootView, R.id.cardInfoDrive);
      if (cardInfoDrive == null) {
        id = R.id.cardInfoDrive;
        break missingId;
      }
      // This runs only after the null check, so CardAcceptBinding.bind always receives a non-null
      // included root.
      CardAcceptBinding binding_cardInfoDrive = CardAcceptBinding.bind(cardInfoDrive);

      Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);
      if (guideline3 == null) {
        id = R.id.guideline3;
        break missingId;
      }

      LottieAnimationView progressAnimationView = ViewBindings.findChildViewById(rootView, R.id.progressAnimationView);
      if (progressAnimationView == null) {
        id = R.id.progressAnimationView;
        break missingId;
      }

      LottieAnimationView textAnimationView = ViewBindings.findChildViewById(rootView, R.id.textAnimationView);
      if (textAnimationView == null) {
        id = R.id.textAnimationView;
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view message.
      return new DialogProgressBinding((ConstraintLayout) rootView, binding_cardInfoDrive,
          guideline3, progressAnimationView, textAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry form, so a layout lacking guideline3 produces
    // a message ending in id/guideline3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
