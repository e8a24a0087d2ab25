/*
 * Wraps the item_loading_expen layout, whose root is a LinearLayout with no child ids to look up,
 * so the binding carries only the root.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.willy.driver.R;

public final class ItemLoadingExpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoadingExpenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingExpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingExpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading_expen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingExpenBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit null check is the only validation. Without it, a
    // null root would pass through the cast and straight into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemLoadingExpenBinding((LinearLayout) rootView);
  }
}
