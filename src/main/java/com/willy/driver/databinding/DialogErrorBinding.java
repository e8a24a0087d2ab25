/*
 * Binds the dialog_error layout: a root ConstraintLayout with a close Button, the imageError
 * ImageView and the labelMessage TextView. inflate creates the layout and passes its root to bind,
 * which finds the three views by ID and returns an instance, or throws naming the first one that
 * is absent.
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

import com.willy.driver.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextView labelMessage;

  private DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button close,
      @NonNull ImageView imageError, @NonNull TextView labelMessage) {
    this.rootView = rootView;
    this.close = close;
    this.imageError = imageError;
    this.labelMessage = labelMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means root is the inflated layout and not parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go close, imageError, labelMessage; id is set before each so the failure path
      // knows which one was null.
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageError;
      ImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }

      id = R.id.labelMessage;
      TextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      // The constructor is reached only with all three views found; a root other than a
      // ConstraintLayout fails this cast.
      return new DialogErrorBinding((ConstraintLayout) rootView, close, imageError, labelMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
