/*
 * Binds the item_receipt layout, a ConstraintLayout root with four TextViews and one ImageView,
 * looked up by id once in bind and kept in final public fields. Callers inflate through either
 * overload, both of which end in bind, or bind a root they already inflated. A missing child stops
 * bind with an exception naming its id, so no instance has a null field.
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

public final class ItemReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dataDriver;

  /**
   * iconService is the only ImageView; the other four children are typed TextView. A view of a
   * mismatched class under any of these ids throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView iconService;

  @NonNull
  public final TextView openConfig;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView valueReceipt;

  private ItemReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dataDriver,
      @NonNull ImageView iconService, @NonNull TextView openConfig, @NonNull TextView origin,
      @NonNull TextView valueReceipt) {
    this.rootView = rootView;
    this.dataDriver = dataDriver;
    this.iconService = iconService;
    this.openConfig = openConfig;
    this.origin = origin;
    this.valueReceipt = valueReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root instead of parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run data_driver, icon_service, open_config, origin, value_receipt. If open_config
    // and value_receipt are both absent, the break at open_config fires first and only that id is
    // reported.
    missingId: {
      id = R.id.data_driver;
      TextView dataDriver = ViewBindings.findChildViewById(rootView, id);
      if (dataDriver == null) {
        break missingId;
      }

      id = R.id.icon_service;
      ImageView iconService = ViewBindings.findChildViewById(rootView, id);
      if (iconService == null) {
        break missingId;
      }

      id = R.id.open_config;
      TextView openConfig = ViewBindings.findChildViewById(rootView, id);
      if (openConfig == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.value_receipt;
      TextView valueReceipt = ViewBindings.findChildViewById(rootView, id);
      if (valueReceipt == null) {
        break missingId;
      }

      return new ItemReceiptBinding((ConstraintLayout) rootView, dataDriver, iconService,
          openConfig, origin, valueReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
