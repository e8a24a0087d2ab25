/*
 * Binds the config_item_read_qr_code layout, whose root ConstraintLayout holds a
 * LottieAnimationView, the nameImageSelected TextView and the openQrCode Button. Either inflate
 * overload builds the tree and calls bind, which finds the three views by ID in declaration order
 * and fails fast with a named NullPointerException if one is absent; callers then use the public
 * fields and getRoot.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.willy.driver.R;

public final class ConfigItemReadQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView nameImageSelected;

  @NonNull
  public final Button openQrCode;

  private ConfigItemReadQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView nameImageSelected,
      @NonNull Button openQrCode) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.nameImageSelected = nameImageSelected;
    this.openQrCode = openQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemReadQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemReadQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps root as the inflated layout
    // itself, which is what bind expects.
    View root = inflater.inflate(R.layout.config_item_read_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemReadQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The missingId label lets any failed lookup skip the constructor with one break instead of
      // nested ifs or separate throws.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.nameImageSelected;
      TextView nameImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (nameImageSelected == null) {
        break missingId;
      }

      id = R.id.openQrCode;
      Button openQrCode = ViewBindings.findChildViewById(rootView, id);
      if (openQrCode == null) {
        break missingId;
      }

      // Returns only when all three views exist, so the public fields are never null.
      return new ConfigItemReadQrCodeBinding((ConstraintLayout) rootView, animationView,
          nameImageSelected, openQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
