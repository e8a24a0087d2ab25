/*
 * Gives typed access to the app bar, toolbar and fragment container of R.layout.activity_benefits.
 * inflate creates the tree and forwards its root to bind, which checks the three ids in a fixed
 * order and builds the binding only if all three are found. getRoot then returns the
 * ConstraintLayout root, and the three public fields stay fixed for the life of the binding.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.willy.driver.R;

public final class ActivityBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout apBar;

  /**
   * Typed as FrameLayout, so the element under fragment_container must be a FrameLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBenefitsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout apBar,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apBar = apBar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; when attachToParent is true, the addView below attaches the
    // root, so bind sees the same tree in both cases.
    View root = inflater.inflate(R.layout.activity_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With three ordered lookups, a layout missing both ap_bar and toolbar reports only ap_bar,
    // because ap_bar is checked first.
    missingId: {
      id = R.id.ap_bar;
      AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
      if (apBar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBenefitsBinding((ConstraintLayout) rootView, apBar, fragmentContainer,
          toolbar);
    }
    // Builds the error text from the resource name of the first missing id; for example, the name
    // ends in id/fragment_container when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
