/*
 * Wraps an inflated activity_benefits_extract_detail layout with typed references to twelve of its
 * views plus its ConstraintLayout root. Both inflate overloads end in bind, which looks up each
 * view by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. As a result, a binding that is returned never
 * holds a null field. Callers read the public final fields directly and get the root through
 * getRoot; nothing is reassigned after construction.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsBackView;
import com.willy.driver.feature.benefits.view.BenefitsTextView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the set of views is fixed per binding.
 */
public final class ActivityBenefitsExtractDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot, whose return type narrows the
   * ViewBinding contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BenefitsBackView backView;

  /**
   * Typed as BenefitsTextView, so the view under driver_icon must be that class or a subclass; any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final BenefitsTextView driverIcon;

  @NonNull
  public final TextView extractDetailAmount;

  @NonNull
  public final TextView extractDetailDate;

  @NonNull
  public final ImageView extractDetailIcon;

  @NonNull
  public final ConstraintLayout extractDetailIconOption;

  @NonNull
  public final TextView extractDetailTitle;

  @NonNull
  public final TextView extractDetailType;

  /**
   * Typed only as View, so a view of any class under extract_detail_view satisfies its lookup.
   */
  @NonNull
  public final View extractDetailView;

  @NonNull
  public final BenefitsTextView problemButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BenefitsTextView refundIcon;

  /**
   * Stores views that bind has already found and null-checked; no lookups or checks happen here.
   */
  private ActivityBenefitsExtractDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BenefitsBackView backView, @NonNull BenefitsTextView driverIcon,
      @NonNull TextView extractDetailAmount, @NonNull TextView extractDetailDate,
      @NonNull ImageView extractDetailIcon, @NonNull ConstraintLayout extractDetailIconOption,
      @NonNull TextView extractDetailTitle, @NonNull TextView extractDetailType,
      @NonNull View extractDetailView, @NonNull BenefitsTextView problemButton,
      @NonNull ProgressBar progressBar, @NonNull BenefitsTextView refundIcon) {
    this.rootView = rootView;
    this.backView = backView;
    this.driverIcon = driverIcon;
    this.extractDetailAmount = extractDetailAmount;
    this.extractDetailDate = extractDetailDate;
    this.extractDetailIcon = extractDetailIcon;
    this.extractDetailIconOption = extractDetailIconOption;
    this.extractDetailTitle = extractDetailTitle;
    this.extractDetailType = extractDetailType;
    this.extractDetailView = extractDetailView;
    this.problemButton = problemButton;
    this.progressBar = progressBar;
    this.refundIcon = refundIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params generated from a
   * parent.
   */
  @NonNull
  public static ActivityBenefitsExtractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityBenefitsExtractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_benefits_extract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the subtree under root, so attaching first does not change which views it
    // finds.
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsExtractDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the shared error code after it, with id
    // still naming the view that was absent; only a full set of views reaches the return inside.
    missingId: {
      id = R.id.back_view;
      BenefitsBackView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.driver_icon;
      // Example: if back_view is found but driver_icon is not, the break leaves id equal to
      // R.id.driver_icon, and refund_icon is never looked up, so only the first gap in this order
      // is reported.
      BenefitsTextView driverIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverIcon == null) {
        break missingId;
      }

      id = R.id.extract_detail_amount;
      TextView extractDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (extractDetailAmount == null) {
        break missingId;
      }

      id = R.id.extract_detail_date;
      TextView extractDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (extractDetailDate == null) {
        break missingId;
      }

      id = R.id.extract_detail_icon;
      ImageView extractDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (extractDetailIcon == null) {
        break missingId;
      }

      id = R.id.extract_detail_icon_option;
      ConstraintLayout extractDetailIconOption = ViewBindings.findChildViewById(rootView, id);
      if (extractDetailIconOption == null) {
        break missingId;
      }

      id = R.id.extract_detail_title;
      TextView extractDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (extractDetailTitle == null) {
        break missingId;
      }

      id = R.id.extract_detail_type;
      TextView extractDetailType = ViewBindings.findChildViewById(rootView, id);
      if (extractDetailType == null) {
        break missingId;
      }

      id = R.id.extract_detail_view;
      View extractDetailView = ViewBindings.findChildViewById(rootView, id);
      if (extractDetailView == null) {
        break missingId;
      }

      id = R.id.problem_button;
      BenefitsTextView problemButton = ViewBindings.findChildViewById(rootView, id);
      if (problemButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refund_icon;
      BenefitsTextView refundIcon = ViewBindings.findChildViewById(rootView, id);
      if (refundIcon == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityBenefitsExtractDetailBinding((ConstraintLayout) rootView, backView,
          driverIcon, extractDetailAmount, extractDetailDate, extractDetailIcon,
          extractDetailIconOption, extractDetailTitle, extractDetailType, extractDetailView,
          problemButton, progressBar, refundIcon);
    }
    // Converts the numeric id into its package:id/entry resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
