/*
 * Binds R.layout.activity_benefits_card to six typed fields: a back view container, a title, a
 * close image, a make-contact text view, a RecyclerView and a SwipeRefreshLayout. Control runs
 * from inflate to bind to the private constructor. bind checks each id in a fixed order and either
 * returns a complete binding or throws with the name of the first missing view. Fields are final
 * and set once, so a binding stays tied to the tree it was built from, and each new inflate
 * produces a new binding.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsTextView;

public final class ActivityBenefitsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a RelativeLayout here, while the account detail binding holds a BenefitsBackView, so
   * the element under back_view_container in this layout must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout backViewContainer;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView close;

  /**
   * bind requires the make_contact element to be a BenefitsTextView or a subclass; any other class
   * fails the cast.
   */
  @NonNull
  public final BenefitsTextView makeContact;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityBenefitsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backViewContainer, @NonNull TextView cardTitle,
      @NonNull ImageView close, @NonNull BenefitsTextView makeContact,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.backViewContainer = backViewContainer;
    this.cardTitle = cardTitle;
    this.close = close;
    this.makeContact = makeContact;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBenefitsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so its root is not attached and has no layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_benefits_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBenefitsCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; the first null leaves the block with id set, and later views are
    // not searched.
    missingId: {
      id = R.id.back_view_container;
      RelativeLayout backViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (backViewContainer == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.make_contact;
      BenefitsTextView makeContact = ViewBindings.findChildViewById(rootView, id);
      if (makeContact == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root cast also requires a ConstraintLayout
      // root.
      return new ActivityBenefitsCardBinding((ConstraintLayout) rootView, backViewContainer,
          cardTitle, close, makeContact, recyclerView, swipeRefresh);
    }
    // For example, when only the last lookup fails, getResourceName turns R.id.swipe_refresh into
    // its package:id/swipe_refresh name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
