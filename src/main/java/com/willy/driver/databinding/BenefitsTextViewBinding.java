/*
 * Wraps the benefits_text_view layout, a ConstraintLayout root with an icon and a title, exposing
 * both as typed fields. inflate builds the tree and passes it to bind, which looks up
 * benefits_text_icon and then benefits_text_title and throws, naming the id, if either is missing.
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

public final class BenefitsTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed by the generic lookup in bind, so a non-ImageView under this id raises
   * ClassCastException there.
   */
  @NonNull
  public final ImageView benefitsTextIcon;

  @NonNull
  public final TextView benefitsTextTitle;

  private BenefitsTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitsTextIcon, @NonNull TextView benefitsTextTitle) {
    this.rootView = rootView;
    this.benefitsTextIcon = benefitsTextIcon;
    this.benefitsTextTitle = benefitsTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not built from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.benefits_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsTextViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the first one missing.
    int id;
    // The icon is checked first, so if both children are missing the message names
    // benefits_text_icon.
    missingId: {
      id = R.id.benefits_text_icon;
      ImageView benefitsTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTextIcon == null) {
        break missingId;
      }

      id = R.id.benefits_text_title;
      TextView benefitsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTextTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new BenefitsTextViewBinding((ConstraintLayout) rootView, benefitsTextIcon,
          benefitsTextTitle);
    }
    // getResourceName yields the package:id/name string of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
