/*
 * Inflates or wraps R.layout.card_accept and exposes its ConstraintLayout root with three
 * TextViews, two ImageViews and a ConstraintLayout Guideline. bind looks up the six children by id
 * in a fixed order and constructs the binding only if each is found. On the first absent id it
 * throws NullPointerException carrying that id's resource name. Both inflate overloads delegate to
 * bind after inflating the layout detached.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class CardAcceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estimative;

  /**
   * The Guideline is required like every other child, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Bound from the snake_case id image_car, while imageDefault below uses a camelCase id. Both
   * spellings are looked up exactly as declared.
   */
  @NonNull
  public final ImageView imageCar;

  @NonNull
  public final ImageView imageDefault;

  /**
   * The field name matches its id, mesage, exactly.
   */
  @NonNull
  public final TextView mesage;

  @NonNull
  public final TextView name;

  private CardAcceptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView estimative,
      @NonNull Guideline guideline2, @NonNull ImageView imageCar, @NonNull ImageView imageDefault,
      @NonNull TextView mesage, @NonNull TextView name) {
    this.rootView = rootView;
    this.estimative = estimative;
    this.guideline2 = guideline2;
    this.imageCar = imageCar;
    this.imageDefault = imageDefault;
    this.mesage = mesage;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved. Attaching is done by
    // hand so bind gets the inflated root.
    View root = inflater.inflate(R.layout.card_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAcceptBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below reports the right child.
    int id;
    missingId: {
      id = R.id.estimative;
      TextView estimative = ViewBindings.findChildViewById(rootView, id);
      if (estimative == null) {
        break missingId;
      }

      // The Guideline lookup goes through the same generic helper as the views. A different view
      // class under guideline2 would fail with ClassCastException on assignment.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image_car;
      ImageView imageCar = ViewBindings.findChildViewById(rootView, id);
      if (imageCar == null) {
        break missingId;
      }

      id = R.id.imageDefault;
      ImageView imageDefault = ViewBindings.findChildViewById(rootView, id);
      if (imageDefault == null) {
        break missingId;
      }

      id = R.id.mesage;
      TextView mesage = ViewBindings.findChildViewById(rootView, id);
      if (mesage == null) {
        break missingId;
      }

      // This is the last required child; after it the constructor call is reached.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new CardAcceptBinding((ConstraintLayout) rootView, estimative, guideline2, imageCar,
          imageDefault, mesage, name);
    }
    // getResourceName gives the readable package:type/entry form, for example text ending in
    // id/imageDefault when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
