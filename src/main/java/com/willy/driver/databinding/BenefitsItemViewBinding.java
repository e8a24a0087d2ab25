/*
 * Wraps the benefits_item_view layout, a LinearLayout root with an icon and a title, so callers
 * hold typed references to both. inflate builds the tree and passes it to bind, which finds the
 * two ids in order and throws, naming the id, if either is missing.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class BenefitsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView benefitsItemIcon;

  @NonNull
  public final TextView benefitsItemTitle;

  private BenefitsItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView benefitsItemIcon, @NonNull TextView benefitsItemTitle) {
    this.rootView = rootView;
    this.benefitsItemIcon = benefitsItemIcon;
    this.benefitsItemTitle = benefitsItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.benefits_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the first one missing.
    int id;
    // The icon is looked up first, so if both children are missing the message names
    // benefits_item_icon.
    missingId: {
      id = R.id.benefits_item_icon;
      ImageView benefitsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (benefitsItemIcon == null) {
        break missingId;
      }

      id = R.id.benefits_item_title;
      TextView benefitsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsItemTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a LinearLayout.
      return new BenefitsItemViewBinding((LinearLayout) rootView, benefitsItemIcon,
          benefitsItemTitle);
    }
    // getResourceName gives the package:id/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
