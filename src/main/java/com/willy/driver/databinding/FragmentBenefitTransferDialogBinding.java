/*
 * Binds the fragment_benefit_transfer_dialog layout, exposing its confirm control, an icon and a
 * user name text as typed fields. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up the three children by id in a fixed order and builds the binding through
 * the private constructor.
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

public final class FragmentBenefitTransferDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView firstBenefitsIcon;

  @NonNull
  public final TextView profileUserName;

  private FragmentBenefitTransferDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull ImageView firstBenefitsIcon,
      @NonNull TextView profileUserName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.firstBenefitsIcon = firstBenefitsIcon;
    this.profileUserName = profileUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitTransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitTransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // ConstraintLayout; a root of any other type would fail that cast with ClassCastException.
    View root = inflater.inflate(R.layout.fragment_benefit_transfer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitTransferDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, used in the error below.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // btnConfirm is typed TextView, so a view with this id that is not a TextView fails at this
      // assignment instead of returning null.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.first_benefits_icon;
      ImageView firstBenefitsIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitsIcon == null) {
        break missingId;
      }

      id = R.id.profile_user_name;
      TextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      return new FragmentBenefitTransferDialogBinding((ConstraintLayout) rootView, btnConfirm,
          firstBenefitsIcon, profileUserName);
    }
    // id still holds the id of the child that was not found, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
