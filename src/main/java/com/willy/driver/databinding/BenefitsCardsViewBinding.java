/*
 * Wraps the benefits_cards_view layout, whose root is a LinearLayoutCompat, in an object holding
 * typed references to sixteen of its descendant views, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind, and bind can also be called directly on a tree that
 * is already inflated. bind looks up each required id in a fixed order and throws at the first one
 * that is absent, so an instance that is returned has every field filled. All fields are final and
 * set once by the private constructor, so one instance describes one inflated tree for its whole
 * life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsBalanceCardView;

/**
 * Holds no logic beyond lookup; every public field is a direct reference into the tree returned by
 * getRoot, so changing these views changes what is on screen.
 */
public final class BenefitsCardsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final LinearLayoutCompat benefitsCardsBalance;

  @NonNull
  public final TextView benefitsCardsTitle;

  @NonNull
  public final LinearLayoutCompat benefitsOthersBalance;

  @NonNull
  public final TextView benefitsOthersBalanceLabel;

  /**
   * The BenefitsBalanceCardView fields get their type from the generic findChildViewById call, so
   * a layout that puts a different class under this id fails with ClassCastException in bind
   * rather than returning null.
   */
  @NonNull
  public final BenefitsBalanceCardView benefitsOverallBalance;

  @NonNull
  public final BenefitsBalanceCardView benefitsOverallBalanceCorp;

  @NonNull
  public final BenefitsBalanceCardView benefitsOverallBalanceYou;

  @NonNull
  public final ImageView corpBalanceIcon;

  @NonNull
  public final TextView corpBalanceLabel;

  @NonNull
  public final TextView corpBalanceValue;

  @NonNull
  public final ConstraintLayout corpFreeBalanceContainer;

  @NonNull
  public final ConstraintLayout myFreeBalance;

  /**
   * A plain RecyclerView reference; bind does not set an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BenefitsCardsViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView balanceIcon, @NonNull TextView balanceLabel,
      @NonNull TextView balanceValue, @NonNull LinearLayoutCompat benefitsCardsBalance,
      @NonNull TextView benefitsCardsTitle, @NonNull LinearLayoutCompat benefitsOthersBalance,
      @NonNull TextView benefitsOthersBalanceLabel,
      @NonNull BenefitsBalanceCardView benefitsOverallBalance,
      @NonNull BenefitsBalanceCardView benefitsOverallBalanceCorp,
      @NonNull BenefitsBalanceCardView benefitsOverallBalanceYou,
      @NonNull ImageView corpBalanceIcon, @NonNull TextView corpBalanceLabel,
      @NonNull TextView corpBalanceValue, @NonNull ConstraintLayout corpFreeBalanceContainer,
      @NonNull ConstraintLayout myFreeBalance, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.balanceIcon = balanceIcon;
    this.balanceLabel = balanceLabel;
    this.balanceValue = balanceValue;
    this.benefitsCardsBalance = benefitsCardsBalance;
    this.benefitsCardsTitle = benefitsCardsTitle;
    this.benefitsOthersBalance = benefitsOthersBalance;
    this.benefitsOthersBalanceLabel = benefitsOthersBalanceLabel;
    this.benefitsOverallBalance = benefitsOverallBalance;
    this.benefitsOverallBalanceCorp = benefitsOverallBalanceCorp;
    this.benefitsOverallBalanceYou = benefitsOverallBalanceYou;
    this.corpBalanceIcon = corpBalanceIcon;
    this.corpBalanceLabel = corpBalanceLabel;
    this.corpBalanceValue = corpBalanceValue;
    this.corpFreeBalanceContainer = corpFreeBalanceContainer;
    this.myFreeBalance = myFreeBalance;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes have no container to build layout
   * params against; use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static BenefitsCardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsCardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.benefits_cards_view, parent, false);
    // A true attachToParent requires a non-null parent; adding the view after inflating keeps root
    // pointing at the layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a LinearLayoutCompat; findChildViewById searches below that root,
   * so the root's own id is never matched.
   */
  @NonNull
  public static BenefitsCardsViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the first one missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below it, so reaching the
    // return means all sixteen lookups found a view.
    missingId: {
      id = R.id.balance_icon;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.balance_label;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.balance_value;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.benefits_cards_balance;
      LinearLayoutCompat benefitsCardsBalance = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardsBalance == null) {
        break missingId;
      }

      id = R.id.benefits_cards_title;
      TextView benefitsCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCardsTitle == null) {
        break missingId;
      }

      id = R.id.benefits_others_balance;
      LinearLayoutCompat benefitsOthersBalance = ViewBindings.findChildViewById(rootView, id);
      if (benefitsOthersBalance == null) {
        break missingId;
      }

      id = R.id.benefits_others_balance_label;
      TextView benefitsOthersBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (benefitsOthersBalanceLabel == null) {
        break missingId;
      }

      id = R.id.benefits_overall_balance;
      BenefitsBalanceCardView benefitsOverallBalance = ViewBindings.findChildViewById(rootView, id);
      if (benefitsOverallBalance == null) {
        break missingId;
      }

      id = R.id.benefits_overall_balance_corp;
      BenefitsBalanceCardView benefitsOverallBalanceCorp = ViewBindings.findChildViewById(rootView, id);
      if (benefitsOverallBalanceCorp == null) {
        break missingId;
      }

      id = R.id.benefits_overall_balance_you;
      BenefitsBalanceCardView benefitsOverallBalanceYou = ViewBindings.findChildViewById(rootView, id);
      if (benefitsOverallBalanceYou == null) {
        break missingId;
      }

      id = R.id.corp_balance_icon;
      ImageView corpBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (corpBalanceIcon == null) {
        break missingId;
      }

      id = R.id.corp_balance_label;
      TextView corpBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (corpBalanceLabel == null) {
        break missingId;
      }

      id = R.id.corp_balance_value;
      TextView corpBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (corpBalanceValue == null) {
        break missingId;
      }

      id = R.id.corp_free_balance_container;
      ConstraintLayout corpFreeBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (corpFreeBalanceContainer == null) {
        break missingId;
      }

      id = R.id.my_free_balance;
      ConstraintLayout myFreeBalance = ViewBindings.findChildViewById(rootView, id);
      if (myFreeBalance == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child was found, and throws ClassCastException
      // if the root is some other ViewGroup.
      return new BenefitsCardsViewBinding((LinearLayoutCompat) rootView, balanceIcon, balanceLabel,
          balanceValue, benefitsCardsBalance, benefitsCardsTitle, benefitsOthersBalance,
          benefitsOthersBalanceLabel, benefitsOverallBalance, benefitsOverallBalanceCorp,
          benefitsOverallBalanceYou, corpBalanceIcon, corpBalanceLabel, corpBalanceValue,
          corpFreeBalanceContainer, myFreeBalance, recyclerView);
    }
    // getResourceName turns the int id into a package:id/name string, so the message names the
    // layout entry, such as recycler_view, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching that type also catches a layout that
    // lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
