/*
 * Inflates or wraps R.layout.config_item_cost_center and exposes its ConstraintLayout root with
 * two TextViews and a plain View. bind looks up the three children by id in a fixed order and
 * returns a binding only when all are present. A missing child raises NullPointerException naming
 * its id. Both inflate overloads end in bind.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class ConfigItemCostCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The name matches the id R.id.costCeter, which is the spelling the lookup uses.
   */
  @NonNull
  public final TextView costCeter;

  @NonNull
  public final TextView descriptionCostCenter;

  /**
   * Declared only as View, so its concrete type in the layout is not fixed here.
   */
  @NonNull
  public final View view3;

  private ConfigItemCostCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costCeter, @NonNull TextView descriptionCostCenter, @NonNull View view3) {
    this.rootView = rootView;
    this.costCeter = costCeter;
    this.descriptionCostCenter = descriptionCostCenter;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemCostCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemCostCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so bind gets the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.config_item_cost_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemCostCenterBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so the message can name it after a break.
    int id;
    missingId: {
      id = R.id.costCeter;
      TextView costCeter = ViewBindings.findChildViewById(rootView, id);
      if (costCeter == null) {
        break missingId;
      }

      id = R.id.descriptionCostCenter;
      TextView descriptionCostCenter = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCostCenter == null) {
        break missingId;
      }

      // The last required child; passing this check leads to the constructor.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ConfigItemCostCenterBinding((ConstraintLayout) rootView, costCeter,
          descriptionCostCenter, view3);
    }
    // Converts the failed id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
