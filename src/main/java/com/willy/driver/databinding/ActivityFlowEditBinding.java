/*
 * Binds the views of the activity_flow_edit layout to typed fields. inflate inflates the layout,
 * adds it to a parent if asked, and passes the root to bind. bind looks up each required child by
 * id and builds the binding only when every one is found; otherwise it throws with the resource
 * name of the first id it missed. The root ConstraintLayout serves both as getRoot and as
 * containerEditExpen.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

/**
 * Holds the views of activity_flow_edit: a back button and a title over the frame the flow's
 * fragment is placed in.
 */
public final class ActivityFlowEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout containerEditExpen;

  @NonNull
  public final TextView editExpenTitle;

  @NonNull
  public final FrameLayout fmEditExpen;

  /**
   * Private, so a binding comes only from inflate or bind, after every view has been found.
   */
  private ActivityFlowEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout containerEditExpen,
      @NonNull TextView editExpenTitle, @NonNull FrameLayout fmEditExpen) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.containerEditExpen = containerEditExpen;
    this.editExpenTitle = editExpenTitle;
    this.fmEditExpen = fmEditExpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends its layout params to the inflated root even though it is not
    // attached here; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_flow_edit, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it; the
    // one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowEditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view it was
    // looking for, so the code after the block can name it; success returns from inside the block.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // containerEditExpen is the root view itself.
      ConstraintLayout containerEditExpen = (ConstraintLayout) rootView;

      id = R.id.editExpenTitle;
      TextView editExpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (editExpenTitle == null) {
        break missingId;
      }

      id = R.id.fmEditExpen;
      FrameLayout fmEditExpen = ViewBindings.findChildViewById(rootView, id);
      if (fmEditExpen == null) {
        break missingId;
      }

      return new ActivityFlowEditBinding((ConstraintLayout) rootView, backButton,
          containerEditExpen, editExpenTitle, fmEditExpen);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
