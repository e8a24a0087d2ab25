/*
 * Wraps the inflated fragment_benefits_transfer_done layout and holds direct, non-null references
 * to its ConstraintLayout root and thirteen child views. Callers either call inflate, which builds
 * the view tree from the layout resource and passes it to bind, or call bind directly on a tree
 * they already have. bind looks up every child by id in a fixed order and stops at the first one
 * that is absent, throwing with that id's resource name. As a result, an instance that is returned
 * always has every field set. All fields are final, so each instance is a fixed index into one
 * view tree.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsTransferBalanceView;
import com.willy.driver.feature.benefits.view.BenefitsTransferView;

public final class FragmentBenefitsTransferDoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTransfer;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View firstBenefits;

  @NonNull
  public final BenefitsTransferBalanceView firstBenefitsBalanceView;

  @NonNull
  public final ImageView firstBenefitsIcon;

  @NonNull
  public final BenefitsTransferView firstBenefitsView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View secondBenefits;

  @NonNull
  public final BenefitsTransferBalanceView secondBenefitsBalanceView;

  @NonNull
  public final ImageView secondBenefitsIcon;

  @NonNull
  public final BenefitsTransferView secondBenefitsView;

  @NonNull
  public final ImageView transferArrow;

  @NonNull
  public final TextView transferBalanceLabel;

  @NonNull
  public final TextView transferTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; the references are
   * stored here without further checks.
   */
  private FragmentBenefitsTransferDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTransfer, @NonNull View firstBenefits,
      @NonNull BenefitsTransferBalanceView firstBenefitsBalanceView,
      @NonNull ImageView firstBenefitsIcon, @NonNull BenefitsTransferView firstBenefitsView,
      @NonNull ProgressBar progressBar, @NonNull View secondBenefits,
      @NonNull BenefitsTransferBalanceView secondBenefitsBalanceView,
      @NonNull ImageView secondBenefitsIcon, @NonNull BenefitsTransferView secondBenefitsView,
      @NonNull ImageView transferArrow, @NonNull TextView transferBalanceLabel,
      @NonNull TextView transferTitle) {
    this.rootView = rootView;
    this.btnTransfer = btnTransfer;
    this.firstBenefits = firstBenefits;
    this.firstBenefitsBalanceView = firstBenefitsBalanceView;
    this.firstBenefitsIcon = firstBenefitsIcon;
    this.firstBenefitsView = firstBenefitsView;
    this.progressBar = progressBar;
    this.secondBenefits = secondBenefits;
    this.secondBenefitsBalanceView = secondBenefitsBalanceView;
    this.secondBenefitsIcon = secondBenefitsIcon;
    this.secondBenefitsView = secondBenefitsView;
    this.transferArrow = transferArrow;
    this.transferBalanceLabel = transferBalanceLabel;
    this.transferTitle = transferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentBenefitsTransferDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsTransferDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attachToRoot is false so
    // inflate returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_benefits_transfer_done, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsTransferDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for failures: each break skips the return and falls
    // through to the error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_transfer;
      // findChildViewById searches below the root and returns null when no view has this id, which
      // happens if the tree given to bind lacks it.
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.first_benefits;
      View firstBenefits = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefits == null) {
        break missingId;
      }

      id = R.id.first_benefits_balance_view;
      BenefitsTransferBalanceView firstBenefitsBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitsBalanceView == null) {
        break missingId;
      }

      id = R.id.first_benefits_icon;
      ImageView firstBenefitsIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitsIcon == null) {
        break missingId;
      }

      id = R.id.first_benefits_view;
      BenefitsTransferView firstBenefitsView = ViewBindings.findChildViewById(rootView, id);
      if (firstBenefitsView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_benefits;
      View secondBenefits = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefits == null) {
        break missingId;
      }

      id = R.id.second_benefits_balance_view;
      BenefitsTransferBalanceView secondBenefitsBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitsBalanceView == null) {
        break missingId;
      }

      id = R.id.second_benefits_icon;
      ImageView secondBenefitsIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitsIcon == null) {
        break missingId;
      }

      id = R.id.second_benefits_view;
      BenefitsTransferView secondBenefitsView = ViewBindings.findChildViewById(rootView, id);
      if (secondBenefitsView == null) {
        break missingId;
      }

      id = R.id.transfer_arrow;
      ImageView transferArrow = ViewBindings.findChildViewById(rootView, id);
      if (transferArrow == null) {
        break missingId;
      }

      id = R.id.transfer_balance_label;
      TextView transferBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (transferBalanceLabel == null) {
        break missingId;
      }

      id = R.id.transfer_title;
      TextView transferTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTitle == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException even when every child was found.
      return new FragmentBenefitsTransferDoneBinding((ConstraintLayout) rootView, btnTransfer,
          firstBenefits, firstBenefitsBalanceView, firstBenefitsIcon, firstBenefitsView,
          progressBar, secondBenefits, secondBenefitsBalanceView, secondBenefitsIcon,
          secondBenefitsView, transferArrow, transferBalanceLabel, transferTitle);
    }
    // Reached only through a break. For example, a tree missing only transfer_arrow passes the
    // first ten lookups and stops at the eleventh, so its full package:id/name form is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a bad layout
    // from bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
