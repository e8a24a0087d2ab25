/*
 * Wraps an inflated activity_benefits_profile layout with typed references to eight of its views
 * under a ConstraintLayout root. The inflate overloads create the view tree, optionally attach it
 * to a parent, and pass it to bind. bind looks up each id in a fixed order and throws a
 * NullPointerException naming the first view that is absent, so no instance ever has a null field.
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
import com.willy.driver.feature.benefits.view.BenefitsProfileItemView;

/**
 * Only bind creates instances, through the private constructor, and the fields are final, so a
 * binding always refers to the same views.
 */
public final class ActivityBenefitsProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BenefitsBackView backView;

  /**
   * Three fields share the BenefitsProfileItemView type, so each of their ids must resolve to that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BenefitsProfileItemView profileAccount;

  @NonNull
  public final TextView profileCompanyId;

  @NonNull
  public final TextView profileCompanyName;

  @NonNull
  public final BenefitsProfileItemView profileInvite;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final BenefitsProfileItemView profileSupport;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores views that bind has already null-checked.
   */
  private ActivityBenefitsProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull BenefitsBackView backView, @NonNull BenefitsProfileItemView profileAccount,
      @NonNull TextView profileCompanyId, @NonNull TextView profileCompanyName,
      @NonNull BenefitsProfileItemView profileInvite, @NonNull ImageView profilePhoto,
      @NonNull BenefitsProfileItemView profileSupport, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.profileAccount = profileAccount;
    this.profileCompanyId = profileCompanyId;
    this.profileCompanyName = profileCompanyName;
    this.profileInvite = profileInvite;
    this.profilePhoto = profilePhoto;
    this.profileSupport = profileSupport;
    this.progressBar = progressBar;
  }

  /**
   * Returns the root narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is inflated without layout params
   * from a parent.
   */
  @NonNull
  public static ActivityBenefitsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on parent directly.
   */
  @NonNull
  public static ActivityBenefitsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so this call returns the layout root itself; the if
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_benefits_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is a ConstraintLayout containing all eight ids, whether or not it came
   * from inflate.
   */
  @NonNull
  public static ActivityBenefitsProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from this block carries the id of the first absent view to the error code below; the
    // return inside needs every lookup to succeed.
    missingId: {
      id = R.id.back_view;
      BenefitsBackView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.profile_account;
      BenefitsProfileItemView profileAccount = ViewBindings.findChildViewById(rootView, id);
      if (profileAccount == null) {
        break missingId;
      }

      id = R.id.profile_company_id;
      TextView profileCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (profileCompanyId == null) {
        break missingId;
      }

      id = R.id.profile_company_name;
      TextView profileCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (profileCompanyName == null) {
        break missingId;
      }

      id = R.id.profile_invite;
      // Example: if profile_invite is missing, the break leaves id equal to R.id.profile_invite,
      // and profile_photo, profile_support and progressBar are never looked up.
      BenefitsProfileItemView profileInvite = ViewBindings.findChildViewById(rootView, id);
      if (profileInvite == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.profile_support;
      BenefitsProfileItemView profileSupport = ViewBindings.findChildViewById(rootView, id);
      if (profileSupport == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityBenefitsProfileBinding((ConstraintLayout) rootView, backView,
          profileAccount, profileCompanyId, profileCompanyName, profileInvite, profilePhoto,
          profileSupport, progressBar);
    }
    // Turns the id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
