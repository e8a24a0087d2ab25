/*
 * Wraps the benefits_header_view layout, a LinearLayoutCompat root holding three BenefitsItemView
 * children, so callers get typed references to account, cards and extract. inflate builds the tree
 * and hands it to bind, which resolves the three ids in order and throws if any is absent.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsItemView;

public final class BenefitsHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three BenefitsItemView fields are typed by the generic lookup in bind, so a view of
   * another class under one of these ids raises ClassCastException there.
   */
  @NonNull
  public final BenefitsItemView account;

  @NonNull
  public final BenefitsItemView cards;

  @NonNull
  public final BenefitsItemView extract;

  private BenefitsHeaderViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BenefitsItemView account, @NonNull BenefitsItemView cards,
      @NonNull BenefitsItemView extract) {
    this.rootView = rootView;
    this.account = account;
    this.cards = cards;
    this.extract = extract;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not built from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root; a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.benefits_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the first one missing.
    int id;
    // A missing child breaks out of the block with id still set to it; for example, if cards is
    // absent the loop stops there and extract is never looked up.
    missingId: {
      id = R.id.account;
      BenefitsItemView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.cards;
      BenefitsItemView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.extract;
      BenefitsItemView extract = ViewBindings.findChildViewById(rootView, id);
      if (extract == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new BenefitsHeaderViewBinding((LinearLayoutCompat) rootView, account, cards, extract);
    }
    // Converts the failing int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
