/*
 * Binds one benefits_bottom_item_view layout: two images, a title text and a LinearLayoutCompat,
 * all under a ConstraintLayout root. inflate builds the tree and calls bind, which finds the four
 * children in declaration order and throws on the first one that is absent. A returned binding
 * therefore always holds all four.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class BenefitsBottomItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionArrow;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * Private, so instances come only from bind, which supplies non-null views.
   */
  private BenefitsBottomItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionArrow, @NonNull ImageView actionIcon, @NonNull TextView actionTitle,
      @NonNull LinearLayoutCompat linearLayoutCompat) {
    this.rootView = rootView;
    this.actionArrow = actionArrow;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
    this.linearLayoutCompat = linearLayoutCompat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsBottomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsBottomItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the single addView below controls attachment.
    View root = inflater.inflate(R.layout.benefits_bottom_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsBottomItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores the ID before it searches, so after a break id names the view that was
      // not found.
      id = R.id.action_arrow;
      ImageView actionArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionArrow == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      // The generic lookup result is cast to LinearLayoutCompat at this assignment, so a view of
      // another type under this ID throws ClassCastException instead of taking the missing-ID
      // path.
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      return new BenefitsBottomItemViewBinding((ConstraintLayout) rootView, actionArrow, actionIcon,
          actionTitle, linearLayoutCompat);
    }
    // For example, if action_icon is missing, the block breaks right after that lookup, so
    // action_title and linearLayoutCompat are never searched and the message names action_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
