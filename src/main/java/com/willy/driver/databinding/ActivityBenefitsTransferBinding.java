/*
 * Wraps an inflated activity_benefits_transfer layout with typed references to four views under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind, which looks up
 * back_view, close, close_button_view and transfer_container in that order. bind throws a
 * NullPointerException naming the first view that is absent, so a returned binding always has all
 * four set.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsBackView;

/**
 * Only bind creates instances, through the private constructor.
 */
public final class ActivityBenefitsTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BenefitsBackView backView;

  @NonNull
  public final ImageView close;

  /**
   * Declared as ConstraintLayout, the same type as the root, but it is looked up separately by its
   * own id under that root.
   */
  @NonNull
  public final ConstraintLayout closeButtonView;

  @NonNull
  public final FrameLayout transferContainer;

  private ActivityBenefitsTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull BenefitsBackView backView, @NonNull ImageView close,
      @NonNull ConstraintLayout closeButtonView, @NonNull FrameLayout transferContainer) {
    this.rootView = rootView;
    this.backView = backView;
    this.close = close;
    this.closeButtonView = closeButtonView;
    this.transferContainer = transferContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root; attaching, when requested, is done by the
    // if below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_benefits_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsTransferBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view; the return inside the block is
    // reached only when all four lookups succeed.
    missingId: {
      id = R.id.back_view;
      BenefitsBackView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_button_view;
      // Example: if close is found but close_button_view is missing, id is left at
      // R.id.close_button_view and transfer_container is never looked up.
      ConstraintLayout closeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonView == null) {
        break missingId;
      }

      id = R.id.transfer_container;
      FrameLayout transferContainer = ViewBindings.findChildViewById(rootView, id);
      if (transferContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown here.
      return new ActivityBenefitsTransferBinding((ConstraintLayout) rootView, backView, close,
          closeButtonView, transferContainer);
    }
    // Resolves the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
