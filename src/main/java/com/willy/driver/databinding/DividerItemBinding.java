/*
 * Binds the divider_item layout, which has no child views with ids, so the binding holds only its
 * root View. Both inflate overloads build the view and pass it to bind, which only checks it for
 * null.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.willy.driver.R;

import java.util.Objects;

public final class DividerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that it, and not the parent, is the view stored in
    // the binding.
    View root = inflater.inflate(R.layout.divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerItemBinding bind(@NonNull View rootView) {
    // This is the only check made: a null root throws a NullPointerException with the message
    // rootView, and any non-null View is accepted whatever its layout.
    Objects.requireNonNull(rootView, "rootView");

    return new DividerItemBinding(rootView);
  }
}
