/*
 * Binds the fragment_custom_dialog layout: a ConstraintLayout root holding a Button, an
 * EditTextTitle and an AppCompatTextView. inflate creates the tree first and then defers to bind.
 * bind resolves the three ids in order and either returns an instance with all three set, or
 * throws a NullPointerException naming the first id that is absent.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.customview.EditTextTitle;

public final class FragmentCustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final EditTextTitle text;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentCustomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOk,
      @NonNull EditTextTitle text, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.text = text;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root; when attachToParent is
    // true, the root is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup and skips the constructor.
    missingId: {
      id = R.id.btOk;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.text;
      EditTextTitle text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; all three children were confirmed non-null above.
      return new FragmentCustomDialogBinding((ConstraintLayout) rootView, btOk, text, tvTitle);
    }
    // Turning id into its resource name gives a readable message, such as the full name of tvTitle
    // when that view is the one missing, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
