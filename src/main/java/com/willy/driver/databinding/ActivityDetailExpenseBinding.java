/*
 * Wraps an inflated activity_detail_expense layout, whose root is a CoordinatorLayout, with typed
 * references to eleven views. These are an app bar with a collapsing toolbar and toolbar, a
 * PhotoView, four TextInputEditText fields and three TextInputLayout containers. inflate creates
 * the view tree and passes it to bind, which looks up each id in a fixed order. bind throws a
 * NullPointerException naming the first view that is absent, so no field of a returned binding is
 * null.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.driver.R;

/**
 * The constructor is private, so bind is the only source of instances, and the final fields keep
 * the same views for the binding's lifetime.
 */
public final class ActivityDetailExpenseBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText costCenter;

  @NonNull
  public final TextInputEditText distance;

  /**
   * Typed as PhotoView from the photoview library, so the image id must resolve to that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final PhotoView image;

  @NonNull
  public final TextInputEditText paymentType;

  /**
   * The three TextInputLayout fields are looked up by their own ids, separately from the
   * TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  /**
   * Typed as the androidx appcompat Toolbar, which is not a subclass of android.widget.Toolbar, so
   * a platform Toolbar under this id fails in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText value;

  /**
   * Stores views that bind has already null-checked, without further checks.
   */
  private ActivityDetailExpenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextInputEditText costCenter, @NonNull TextInputEditText distance,
      @NonNull PhotoView image, @NonNull TextInputEditText paymentType,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull Toolbar toolbar,
      @NonNull TextInputEditText value) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.costCenter = costCenter;
    this.distance = distance;
    this.image = image;
    this.paymentType = paymentType;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.toolbar = toolbar;
    this.value = value;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; the attach, if requested, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so attaching first does not change what it finds.
    return bind(root);
  }

  /**
   * Accepts any root that is a CoordinatorLayout containing all eleven ids.
   */
  @NonNull
  public static ActivityDetailExpenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the error code below with id naming the first absent view; the
    // return inside runs only when every lookup succeeds.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.costCenter;
      TextInputEditText costCenter = ViewBindings.findChildViewById(rootView, id);
      if (costCenter == null) {
        break missingId;
      }

      id = R.id.distance;
      TextInputEditText distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextInputEditText paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      // Example: if textInputLayout is present but textInputLayout2 is missing, the block breaks
      // here with id equal to R.id.textInputLayout2, and textInputLayout3, toolbar and value are
      // never looked up.
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value;
      TextInputEditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout, even
      // after every lookup has succeeded.
      return new ActivityDetailExpenseBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, costCenter, distance, image, paymentType, textInputLayout,
          textInputLayout2, textInputLayout3, toolbar, value);
    }
    // Converts the id into its package:id/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
