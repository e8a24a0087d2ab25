/*
 * Binds the benefits_back_view layout, whose ConstraintLayout root doubles as the back button
 * container and holds a close image. bind needs only one lookup, for close, and throws naming that
 * ID if it is absent.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class BenefitsBackViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout backButtonContainer;

  @NonNull
  public final ImageView close;

  private BenefitsBackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backButtonContainer, @NonNull ImageView close) {
    this.rootView = rootView;
    this.backButtonContainer = backButtonContainer;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsBackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsBackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below is the only place it joins the parent.
    View root = inflater.inflate(R.layout.benefits_back_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsBackViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a search, so this step cannot fail for lack of an ID, only by
      // ClassCastException when the root has another type.
      ConstraintLayout backButtonContainer = (ConstraintLayout) rootView;

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new BenefitsBackViewBinding((ConstraintLayout) rootView, backButtonContainer, close);
    }
    // Only reachable when close is missing, so id is always R.id.close here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
