/*
 * Inflates or wraps R.layout.config_item_anexo and exposes its ConstraintLayout root with a
 * LottieAnimationView, a TextView and a Button. bind looks up the three children by id in order
 * and constructs the binding only when all are found. Otherwise it throws NullPointerException
 * naming the first missing id. Both inflate overloads end in bind.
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

public final class ConfigItemAnexoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A third-party view type. bind assigns it by cast, so a different class under animationView
   * fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView nameImageSelected;

  @NonNull
  public final Button sendAnexo;

  private ConfigItemAnexoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView nameImageSelected,
      @NonNull Button sendAnexo) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.nameImageSelected = nameImageSelected;
    this.sendAnexo = sendAnexo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemAnexoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemAnexoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.config_item_anexo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemAnexoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path knows which child was not found.
    int id;
    missingId: {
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

      // If both nameImageSelected and sendAnexo are absent, only nameImageSelected is reported,
      // because the search stops at the first miss.
      id = R.id.sendAnexo;
      Button sendAnexo = ViewBindings.findChildViewById(rootView, id);
      if (sendAnexo == null) {
        break missingId;
      }

      // All three children exist here. The root must be a ConstraintLayout for this cast.
      return new ConfigItemAnexoBinding((ConstraintLayout) rootView, animationView,
          nameImageSelected, sendAnexo);
    }
    // Builds a readable resource name from the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
