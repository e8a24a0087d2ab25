/*
 * Binds R.layout.activity_benefits_extract to six typed views under a ConstraintLayout root, among
 * them a CheckBox, a RecyclerView and a BenefitsCardsView. inflate produces the tree, and bind
 * turns it into the binding only when every listed id is found with a matching type. Otherwise
 * bind throws and names the first missing id. The binding holds final references and is created
 * only through bind.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsBackView;
import com.willy.driver.feature.benefits.view.BenefitsCardsView;

public final class ActivityBenefitsExtractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BenefitsBackView backView;

  /**
   * Holds the view with id benefits_extract_view, cast to BenefitsCardsView; a view of another
   * class under that id fails bind with ClassCastException.
   */
  @NonNull
  public final BenefitsCardsView benefitsExtractView;

  @NonNull
  public final TextView cardTitle;

  /**
   * Holds the CheckBox found by check_all; as with the other fields, a view of a class that is not
   * a CheckBox under that id fails the cast in bind.
   */
  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewTransactions;

  private ActivityBenefitsExtractBinding(@NonNull ConstraintLayout rootView,
      @NonNull BenefitsBackView backView, @NonNull BenefitsCardsView benefitsExtractView,
      @NonNull TextView cardTitle, @NonNull CheckBox checkAll, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewTransactions) {
    this.rootView = rootView;
    this.backView = backView;
    this.benefitsExtractView = benefitsExtractView;
    this.cardTitle = cardTitle;
    this.checkAll = checkAll;
    this.progressBar = progressBar;
    this.recyclerViewTransactions = recyclerViewTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and false, so nothing is attached and no
    // parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_benefits_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsExtractBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Six lookups run in field order; the first absent id ends the block and skips the rest.
    missingId: {
      id = R.id.back_view;
      BenefitsBackView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.benefits_extract_view;
      BenefitsCardsView benefitsExtractView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsExtractView == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.check_all;
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_transactions;
      RecyclerView recyclerViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransactions == null) {
        break missingId;
      }

      // The ConstraintLayout cast and the constructor run only once every child has been found.
      return new ActivityBenefitsExtractBinding((ConstraintLayout) rootView, backView,
          benefitsExtractView, cardTitle, checkAll, progressBar, recyclerViewTransactions);
    }
    // For example, a layout without recycler_view_transactions passes five lookups and reaches
    // here with that id, so the message names recycler_view_transactions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
