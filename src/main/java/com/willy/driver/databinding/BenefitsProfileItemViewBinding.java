/*
 * Wraps the benefits_profile_item_view layout, a ConstraintLayout root with an icon, a title and a
 * third child view, so callers hold typed references to all three. inflate builds the tree and
 * hands it to bind, which finds profile_icon, profile_title and profile_view in that order and
 * throws at the first missing id.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class BenefitsProfileItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView profileTitle;

  /**
   * Typed as plain View, so bind accepts any view class under profile_view; callers can only use
   * View methods on it without a cast.
   */
  @NonNull
  public final View profileView;

  private BenefitsProfileItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileIcon, @NonNull TextView profileTitle, @NonNull View profileView) {
    this.rootView = rootView;
    this.profileIcon = profileIcon;
    this.profileTitle = profileTitle;
    this.profileView = profileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsProfileItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsProfileItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.benefits_profile_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsProfileItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the first one missing.
    int id;
    // A missing child breaks out of this block with id still naming it, so the throw below reports
    // that view.
    missingId: {
      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_title;
      TextView profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.profile_view;
      // Because the target type is View, this lookup can fail only on absence, never on a class
      // mismatch.
      View profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new BenefitsProfileItemViewBinding((ConstraintLayout) rootView, profileIcon,
          profileTitle, profileView);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
