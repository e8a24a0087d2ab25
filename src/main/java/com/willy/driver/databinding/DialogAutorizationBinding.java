/*
 * Binds the dialog_autorization layout, whose root ConstraintLayout holds a close Button, three
 * ImageViews, three TextViews and a LottieAnimationView, eight views in all. inflate creates the
 * tree and passes it to bind, which resolves each view by ID in declaration order and either
 * returns a fully populated instance or throws naming the first missing view. Callers reach each
 * view through its final public field and the whole tree through getRoot.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.willy.driver.R;

public final class DialogAutorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All eight public fields are assigned only in the constructor, from views bind has already
   * checked for null.
   */
  @NonNull
  public final Button close;

  @NonNull
  public final ImageView icExpen;

  @NonNull
  public final ImageView icKm;

  @NonNull
  public final ImageView icTitle;

  @NonNull
  public final TextView messageKm;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final TextView textAlert;

  @NonNull
  public final TextView textClick;

  private DialogAutorizationBinding(@NonNull ConstraintLayout rootView, @NonNull Button close,
      @NonNull ImageView icExpen, @NonNull ImageView icKm, @NonNull ImageView icTitle,
      @NonNull TextView messageKm, @NonNull LottieAnimationView progressAnimationView,
      @NonNull TextView textAlert, @NonNull TextView textClick) {
    this.rootView = rootView;
    this.close = close;
    this.icExpen = icExpen;
    this.icKm = icKm;
    this.icTitle = icTitle;
    this.messageKm = messageKm;
    this.progressAnimationView = progressAnimationView;
    this.textAlert = textAlert;
    this.textClick = textClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters, as inflate(inflater, null, false)
    // does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's own root; the optional
    // addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_autorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutorizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The eight lookups share one id variable and one labeled block; each assigns id first, so
      // any break exits with the ID that just failed, and later views are not searched.
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icExpen;
      ImageView icExpen = ViewBindings.findChildViewById(rootView, id);
      if (icExpen == null) {
        break missingId;
      }

      id = R.id.icKm;
      ImageView icKm = ViewBindings.findChildViewById(rootView, id);
      if (icKm == null) {
        break missingId;
      }

      id = R.id.icTitle;
      ImageView icTitle = ViewBindings.findChildViewById(rootView, id);
      if (icTitle == null) {
        break missingId;
      }

      id = R.id.messageKm;
      TextView messageKm = ViewBindings.findChildViewById(rootView, id);
      if (messageKm == null) {
        break missingId;
      }

      id = R.id.progressAnimationView;
      // The lookup is generic, so a view under this ID that is not a LottieAnimationView fails
      // with ClassCastException at this assignment rather than at the null check.
      LottieAnimationView progressAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (progressAnimationView == null) {
        break missingId;
      }

      id = R.id.textAlert;
      TextView textAlert = ViewBindings.findChildViewById(rootView, id);
      if (textAlert == null) {
        break missingId;
      }

      id = R.id.textClick;
      TextView textClick = ViewBindings.findChildViewById(rootView, id);
      if (textClick == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, as several share the types
      // ImageView and TextView and a swap would still compile.
      return new DialogAutorizationBinding((ConstraintLayout) rootView, close, icExpen, icKm,
          icTitle, messageKm, progressAnimationView, textAlert, textClick);
    }
    // For example "Missing required view with ID: <package>:id/messageKm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
