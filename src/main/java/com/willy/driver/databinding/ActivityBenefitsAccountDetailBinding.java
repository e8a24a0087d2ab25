/*
 * Binds the account detail layout to typed fields. inflate builds the view tree from
 * R.layout.activity_benefits_account_detail and hands its root to bind. bind looks up fifteen
 * required child views by id and passes them, with the root, to the private constructor. Callers
 * get an object whose public fields point at those views and whose getRoot returns the
 * ConstraintLayout root for the caller to show or attach. Every field is final and set once. If a
 * view is missing or the root has another type, bind throws rather than returning a partial
 * binding.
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
import com.willy.driver.feature.benefits.view.BenefitsAccountItemView;
import com.willy.driver.feature.benefits.view.BenefitsBackView;

public final class ActivityBenefitsAccountDetailBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BenefitsBackView backView;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView profilePhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView userAddressIcon;

  @NonNull
  public final TextView userAddressTitle;

  /**
   * Nine BenefitsAccountItemView fields start here, and bind fills each one from its own id, so
   * the layout must give each of them a distinct id.
   */
  @NonNull
  public final BenefitsAccountItemView userAddressView;

  @NonNull
  public final BenefitsAccountItemView userCityView;

  @NonNull
  public final BenefitsAccountItemView userComplementView;

  @NonNull
  public final BenefitsAccountItemView userIdentifierView;

  @NonNull
  public final BenefitsAccountItemView userNameView;

  @NonNull
  public final BenefitsAccountItemView userNeighborhoodView;

  @NonNull
  public final BenefitsAccountItemView userNumberView;

  @NonNull
  public final BenefitsAccountItemView userPhoneView;

  @NonNull
  public final BenefitsAccountItemView userStateView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * argument has been checked to be non-null.
   */
  private ActivityBenefitsAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BenefitsBackView backView, @NonNull TextView cardTitle,
      @NonNull ImageView profilePhoto, @NonNull ProgressBar progressBar,
      @NonNull ImageView userAddressIcon, @NonNull TextView userAddressTitle,
      @NonNull BenefitsAccountItemView userAddressView,
      @NonNull BenefitsAccountItemView userCityView,
      @NonNull BenefitsAccountItemView userComplementView,
      @NonNull BenefitsAccountItemView userIdentifierView,
      @NonNull BenefitsAccountItemView userNameView,
      @NonNull BenefitsAccountItemView userNeighborhoodView,
      @NonNull BenefitsAccountItemView userNumberView,
      @NonNull BenefitsAccountItemView userPhoneView,
      @NonNull BenefitsAccountItemView userStateView) {
    this.rootView = rootView;
    this.backView = backView;
    this.cardTitle = cardTitle;
    this.profilePhoto = profilePhoto;
    this.progressBar = progressBar;
    this.userAddressIcon = userAddressIcon;
    this.userAddressTitle = userAddressTitle;
    this.userAddressView = userAddressView;
    this.userCityView = userCityView;
    this.userComplementView = userComplementView;
    this.userIdentifierView = userIdentifierView;
    this.userNameView = userNameView;
    this.userNeighborhoodView = userNeighborhoodView;
    this.userNumberView = userNumberView;
    this.userPhoneView = userPhoneView;
    this.userStateView = userStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root has no container layout params and
    // stays detached until the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to inflate so it can build layout params for the root, but
    // attaching is refused here and done by the addView below, so bind runs on the same tree
    // either way.
    View root = inflater.inflate(R.layout.activity_benefits_account_detail, parent, false);
    // When attachToParent is true, the root becomes the parent's last child before bind runs; bind
    // only reads the tree, so this order does not change the result.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsAccountDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that failed; only a full pass reaches the return inside.
    missingId: {
      id = R.id.back_view;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type, so a view with this id but another class fails with ClassCastException instead of
      // returning null.
      BenefitsBackView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.profile_photo;
      ImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.user_address_icon;
      ImageView userAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (userAddressIcon == null) {
        break missingId;
      }

      id = R.id.user_address_title;
      TextView userAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAddressTitle == null) {
        break missingId;
      }

      id = R.id.user_address_view;
      BenefitsAccountItemView userAddressView = ViewBindings.findChildViewById(rootView, id);
      if (userAddressView == null) {
        break missingId;
      }

      id = R.id.user_city_view;
      BenefitsAccountItemView userCityView = ViewBindings.findChildViewById(rootView, id);
      if (userCityView == null) {
        break missingId;
      }

      id = R.id.user_complement_view;
      BenefitsAccountItemView userComplementView = ViewBindings.findChildViewById(rootView, id);
      if (userComplementView == null) {
        break missingId;
      }

      id = R.id.user_identifier_view;
      BenefitsAccountItemView userIdentifierView = ViewBindings.findChildViewById(rootView, id);
      if (userIdentifierView == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      BenefitsAccountItemView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_neighborhood_view;
      BenefitsAccountItemView userNeighborhoodView = ViewBindings.findChildViewById(rootView, id);
      if (userNeighborhoodView == null) {
        break missingId;
      }

      id = R.id.user_number_view;
      BenefitsAccountItemView userNumberView = ViewBindings.findChildViewById(rootView, id);
      if (userNumberView == null) {
        break missingId;
      }

      id = R.id.user_phone_view;
      BenefitsAccountItemView userPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneView == null) {
        break missingId;
      }

      // Last lookup: if the first fourteen succeed and this one fails, the error names
      // user_state_view.
      id = R.id.user_state_view;
      BenefitsAccountItemView userStateView = ViewBindings.findChildViewById(rootView, id);
      if (userStateView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivityBenefitsAccountDetailBinding((ConstraintLayout) rootView, backView,
          cardTitle, profilePhoto, progressBar, userAddressIcon, userAddressTitle, userAddressView,
          userCityView, userComplementView, userIdentifierView, userNameView, userNeighborhoodView,
          userNumberView, userPhoneView, userStateView);
    }
    // Reached only after a break. getResourceName turns the int id into its full name, such as
    // package:id/card_title when the second lookup fails, and throws Resources.NotFoundException
    // if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never get a binding with a null field; the
    // message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
