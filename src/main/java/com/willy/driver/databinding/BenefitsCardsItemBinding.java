/*
 * Binds one benefits_cards_item layout: a LinearLayoutCompat root with three text views, an icon
 * and four plain views. inflate creates the tree and passes it to bind, which searches for the
 * eight children one by one in a fixed order. The first absent child ends the search and becomes
 * an exception naming its ID. The binding is built only when every lookup succeeds, so each public
 * field is non-null.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class BenefitsCardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView benefitsCardBalance;

  @NonNull
  public final ImageView benefitsCardIcon;

  @NonNull
  public final TextView benefitsCardTitle;

  @NonNull
  public final TextView benefitsCardType;

  /**
   * Kept as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View benefitsCardView;

  @NonNull
  public final View benefitsCardViewTop;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  /**
   * Takes the eight children in the same order bind looks them up; private, so only bind creates
   * instances.
   */
  private BenefitsCardsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView benefitsCardBalance, @NonNull ImageView benefitsCardIcon,
      @NonNull TextView benefitsCardTitle, @NonNull TextView benefitsCardType,
      @NonNull View benefitsCardView, @NonNull View benefitsCardViewTop, @NonNull View leftView,
      @NonNull View rightView) {
    this.rootView = rootView;
    this.benefitsCardBalance = benefitsCardBalance;
    this.benefitsCardIcon = benefitsCardIcon;
    this.benefitsCardTitle = benefitsCardTitle;
    this.benefitsCardType = benefitsCardType;
    this.benefitsCardView = benefitsCardView;
    this.benefitsCardViewTop = benefitsCardViewTop;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached until the addView below, which runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.benefits_cards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsCardsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is assigned before each search, a break leaves it on the failing ID: with every
      // view up to left_view present but right_view absent, id ends as R.id.right_view.
      id = R.id.benefits_card_balance;
      TextView benefitsCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardBalance == null) {
        break missingId;
      }

      id = R.id.benefits_card_icon;
      ImageView benefitsCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardIcon == null) {
        break missingId;
      }

      id = R.id.benefits_card_title;
      TextView benefitsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardTitle == null) {
        break missingId;
      }

      id = R.id.benefits_card_type;
      TextView benefitsCardType = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardType == null) {
        break missingId;
      }

      // This lookup and the three after it are typed as View, so they cannot throw
      // ClassCastException; only a missing ID makes them fail.
      id = R.id.benefits_card_view;
      View benefitsCardView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardView == null) {
        break missingId;
      }

      id = R.id.benefits_card_view_top;
      View benefitsCardViewTop = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardViewTop == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new BenefitsCardsItemBinding((LinearLayoutCompat) rootView, benefitsCardBalance,
          benefitsCardIcon, benefitsCardTitle, benefitsCardType, benefitsCardView,
          benefitsCardViewTop, leftView, rightView);
    }
    // getResourceName maps the stored numeric ID back to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
