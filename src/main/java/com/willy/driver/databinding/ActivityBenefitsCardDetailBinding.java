/*
 * Maps R.layout.activity_benefits_card_detail onto eighteen typed fields and a NestedScrollView
 * root; the other bindings in this package use a ConstraintLayout or other root. inflate builds
 * the tree and passes its root to bind. bind looks up every id in order, stops at the first one
 * that is absent, and otherwise hands all views to the private constructor. The resulting object
 * only holds references, so callers read or change the views through the public fields and
 * getRoot. A root of any class other than NestedScrollView makes bind fail even when all children
 * exist.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsItemView;
import com.willy.driver.feature.benefits.view.BenefitsMyCardView;
import com.willy.driver.feature.benefits.view.BenefitsTextView;

public final class ActivityBenefitsCardDetailBinding implements ViewBinding {
  /**
   * Typed NestedScrollView, so getRoot returns that class and callers need no cast to use it as a
   * scroll view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout backViewContainer;

  /**
   * block, changePassword and requestNew share the BenefitsItemView type; each is matched by its
   * own id, so swapping those ids in the layout would quietly swap which field holds which view,
   * with no error.
   */
  @NonNull
  public final BenefitsItemView block;

  @NonNull
  public final TextView cardHolderLabel;

  @NonNull
  public final TextView cardHolderName;

  /**
   * cardInfoContainer and cardOptions are ConstraintLayout groups nested under the root, found by
   * id like any other view.
   */
  @NonNull
  public final ConstraintLayout cardInfoContainer;

  @NonNull
  public final ConstraintLayout cardOptions;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final BenefitsItemView changePassword;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView expiredDate;

  @NonNull
  public final TextView expiredDateLabel;

  @NonNull
  public final BenefitsTextView makeContact;

  @NonNull
  public final BenefitsMyCardView myCardDetailView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BenefitsItemView requestNew;

  @NonNull
  public final TextView securityCode;

  @NonNull
  public final TextView securityCodeLabel;

  /**
   * Declared as plain View, so any view class under the view9 id passes bind; only its presence is
   * checked.
   */
  @NonNull
  public final View view9;

  /**
   * Takes the root plus eighteen views in the same order bind finds them; being private, it cannot
   * be called from outside this class.
   */
  private ActivityBenefitsCardDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout backViewContainer, @NonNull BenefitsItemView block,
      @NonNull TextView cardHolderLabel, @NonNull TextView cardHolderName,
      @NonNull ConstraintLayout cardInfoContainer, @NonNull ConstraintLayout cardOptions,
      @NonNull TextView cardTitle, @NonNull BenefitsItemView changePassword,
      @NonNull ImageView close, @NonNull TextView expiredDate,
      @NonNull TextView expiredDateLabel, @NonNull BenefitsTextView makeContact,
      @NonNull BenefitsMyCardView myCardDetailView, @NonNull ProgressBar progressBar,
      @NonNull BenefitsItemView requestNew, @NonNull TextView securityCode,
      @NonNull TextView securityCodeLabel, @NonNull View view9) {
    this.rootView = rootView;
    this.backViewContainer = backViewContainer;
    this.block = block;
    this.cardHolderLabel = cardHolderLabel;
    this.cardHolderName = cardHolderName;
    this.cardInfoContainer = cardInfoContainer;
    this.cardOptions = cardOptions;
    this.cardTitle = cardTitle;
    this.changePassword = changePassword;
    this.close = close;
    this.expiredDate = expiredDate;
    this.expiredDateLabel = expiredDateLabel;
    this.makeContact = makeContact;
    this.myCardDetailView = myCardDetailView;
    this.progressBar = progressBar;
    this.requestNew = requestNew;
    this.securityCode = securityCode;
    this.securityCodeLabel = securityCodeLabel;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root stays free for setContentView
    // or a later addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params; attaching, when
    // asked for, happens through the separate addView.
    View root = inflater.inflate(R.layout.activity_benefits_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Eighteen lookups run in field order; if both card_title and close are missing, only
    // card_title is reported, because it is checked first.
    missingId: {
      id = R.id.back_view_container;
      RelativeLayout backViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (backViewContainer == null) {
        break missingId;
      }

      id = R.id.block;
      BenefitsItemView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.card_holder_label;
      TextView cardHolderLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderLabel == null) {
        break missingId;
      }

      id = R.id.card_holder_name;
      TextView cardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderName == null) {
        break missingId;
      }

      id = R.id.card_info_container;
      ConstraintLayout cardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.card_options;
      ConstraintLayout cardOptions = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.change_password;
      BenefitsItemView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.expired_date;
      TextView expiredDate = ViewBindings.findChildViewById(rootView, id);
      if (expiredDate == null) {
        break missingId;
      }

      id = R.id.expired_date_label;
      TextView expiredDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiredDateLabel == null) {
        break missingId;
      }

      id = R.id.make_contact;
      BenefitsTextView makeContact = ViewBindings.findChildViewById(rootView, id);
      if (makeContact == null) {
        break missingId;
      }

      id = R.id.my_card_detail_view;
      BenefitsMyCardView myCardDetailView = ViewBindings.findChildViewById(rootView, id);
      if (myCardDetailView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.request_new;
      BenefitsItemView requestNew = ViewBindings.findChildViewById(rootView, id);
      if (requestNew == null) {
        break missingId;
      }

      id = R.id.security_code;
      TextView securityCode = ViewBindings.findChildViewById(rootView, id);
      if (securityCode == null) {
        break missingId;
      }

      id = R.id.security_code_label;
      TextView securityCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeLabel == null) {
        break missingId;
      }

      id = R.id.view9;
      // Here findChildViewById is narrowed only to View, so this lookup cannot fail on type; it
      // fails only by returning null.
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // All eighteen lookups passed; the cast throws ClassCastException if the root element is not
      // a NestedScrollView.
      return new ActivityBenefitsCardDetailBinding((NestedScrollView) rootView, backViewContainer,
          block, cardHolderLabel, cardHolderName, cardInfoContainer, cardOptions, cardTitle,
          changePassword, close, expiredDate, expiredDateLabel, makeContact, myCardDetailView,
          progressBar, requestNew, securityCode, securityCodeLabel, view9);
    }
    // Runs only after a break, with id holding the first missing resource id; its name goes into
    // the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
