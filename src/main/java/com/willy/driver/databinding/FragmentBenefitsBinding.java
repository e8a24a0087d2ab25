/*
 * Binds the fragment_benefits layout: three custom benefits views from the feature package, a user
 * name text, a progress bar and a scroll view become typed fields. The inflate overloads hand the
 * inflated root to bind. bind checks six children in order and builds the binding only when none
 * is missing.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsBottomView;
import com.willy.driver.feature.benefits.view.BenefitsCardsView;
import com.willy.driver.feature.benefits.view.BenefitsHeaderView;

/**
 * The root is kept private and reached through getRoot, while the six children are public final
 * fields set once in the constructor.
 */
public final class FragmentBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BenefitsBottomView benefitsAction;

  @NonNull
  public final BenefitsCardsView benefitsBalanceView;

  @NonNull
  public final BenefitsHeaderView benefitsHeaderView;

  @NonNull
  public final TextView benefitsUserName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView2;

  private FragmentBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BenefitsBottomView benefitsAction,
      @NonNull BenefitsCardsView benefitsBalanceView,
      @NonNull BenefitsHeaderView benefitsHeaderView, @NonNull TextView benefitsUserName,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.benefitsAction = benefitsAction;
    this.benefitsBalanceView = benefitsBalanceView;
    this.benefitsHeaderView = benefitsHeaderView;
    this.benefitsUserName = benefitsUserName;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root feeds bind; with attachToParent true, parent must be a non-null ViewGroup,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, used in the error below.
    int id;
    missingId: {
      // The custom views are found by the same generic lookup as platform widgets; the result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      id = R.id.benefits_action;
      BenefitsBottomView benefitsAction = ViewBindings.findChildViewById(rootView, id);
      if (benefitsAction == null) {
        break missingId;
      }

      id = R.id.benefits_balance_view;
      BenefitsCardsView benefitsBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsBalanceView == null) {
        break missingId;
      }

      id = R.id.benefits_header_view;
      BenefitsHeaderView benefitsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsHeaderView == null) {
        break missingId;
      }

      id = R.id.benefits_user_name;
      TextView benefitsUserName = ViewBindings.findChildViewById(rootView, id);
      if (benefitsUserName == null) {
        break missingId;
      }

      // The id progressBar is also used by fragment_benefits_transfer; the lookup stays below
      // rootView, so only this layout's view is found.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView is cast here because the root field
      // is typed ConstraintLayout.
      return new FragmentBenefitsBinding((ConstraintLayout) rootView, benefitsAction,
          benefitsBalanceView, benefitsHeaderView, benefitsUserName, progressBar, scrollView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
