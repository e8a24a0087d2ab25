/*
 * Wraps the item_selected_expen layout, a ConstraintLayout root whose one required child,
 * radioGroup_selected, is the project's MultiLineRadioGroup. inflate funnels into bind, which
 * finds that child once and either returns the binding or throws, naming the id.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.customview.MultiLineRadioGroup;

public final class ItemSelectedExpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MultiLineRadioGroup, so the child with id radioGroup_selected must be that class or a
   * subclass. Otherwise bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MultiLineRadioGroup radioGroupSelected;

  private ItemSelectedExpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiLineRadioGroup radioGroupSelected) {
    this.rootView = rootView;
    this.radioGroupSelected = radioGroupSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedExpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedExpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_selected_expen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedExpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.radioGroup_selected;
      MultiLineRadioGroup radioGroupSelected = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSelected == null) {
        break missingId;
      }

      return new ItemSelectedExpenBinding((ConstraintLayout) rootView, radioGroupSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
