/*
 * Binds the fragment_benefits_transfer_amount layout, which holds an amount EditText with a
 * currency symbol, a set-amount control, a title, a custom transfer item view and two plain views.
 * inflate builds the tree and passes the root to bind. bind resolves eight children by id,
 * stopping at the first one not found, and only then calls the private constructor. Fields are
 * final, so each binding keeps the views of the one tree it was made from.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsTransferItemView;

public final class FragmentBenefitsTransferAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSetAmount;

  @NonNull
  public final TextView currencySymbol;

  /**
   * A nested ConstraintLayout found by id, unlike rootView, which is the layout root itself.
   */
  @NonNull
  public final ConstraintLayout inputAmount;

  @NonNull
  public final EditText transferAmountValue;

  /**
   * Typed as plain View, like transferAmountViewTop, so the binding offers no widget-specific
   * methods for these two children.
   */
  @NonNull
  public final View transferAmountViewBottom;

  @NonNull
  public final View transferAmountViewTop;

  @NonNull
  public final TextView transferTitle;

  @NonNull
  public final BenefitsTransferItemView transferView;

  private FragmentBenefitsTransferAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSetAmount, @NonNull TextView currencySymbol,
      @NonNull ConstraintLayout inputAmount, @NonNull EditText transferAmountValue,
      @NonNull View transferAmountViewBottom, @NonNull View transferAmountViewTop,
      @NonNull TextView transferTitle, @NonNull BenefitsTransferItemView transferView) {
    this.rootView = rootView;
    this.btnSetAmount = btnSetAmount;
    this.currencySymbol = currencySymbol;
    this.inputAmount = inputAmount;
    this.transferAmountValue = transferAmountValue;
    this.transferAmountViewBottom = transferAmountViewBottom;
    this.transferAmountViewTop = transferAmountViewTop;
    this.transferTitle = transferTitle;
    this.transferView = transferView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsTransferAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsTransferAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root rather than parent; bind then casts that root to
    // ConstraintLayout, so the layout's root element must be one.
    View root = inflater.inflate(R.layout.fragment_benefits_transfer_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsTransferAmountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, used in the error below.
    int id;
    missingId: {
      id = R.id.btn_set_amount;
      TextView btnSetAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAmount == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      // Although inputAmount is a ConstraintLayout like the root, it is a separate child, so a
      // layout without this id breaks out here even though the root exists.
      id = R.id.input_amount;
      ConstraintLayout inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.transfer_amount_value;
      // The EditText type is checked by the cast at assignment; a view of another class under this
      // id throws ClassCastException, not the missing-view error.
      EditText transferAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountValue == null) {
        break missingId;
      }

      id = R.id.transfer_amount_view_bottom;
      View transferAmountViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountViewBottom == null) {
        break missingId;
      }

      id = R.id.transfer_amount_view_top;
      View transferAmountViewTop = ViewBindings.findChildViewById(rootView, id);
      if (transferAmountViewTop == null) {
        break missingId;
      }

      id = R.id.transfer_title;
      TextView transferTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTitle == null) {
        break missingId;
      }

      id = R.id.transfer_view;
      BenefitsTransferItemView transferView = ViewBindings.findChildViewById(rootView, id);
      if (transferView == null) {
        break missingId;
      }

      // All eight lookups succeeded; the arguments follow the constructor's parameter order, which
      // assigns them field by field.
      return new FragmentBenefitsTransferAmountBinding((ConstraintLayout) rootView, btnSetAmount,
          currencySymbol, inputAmount, transferAmountValue, transferAmountViewBottom,
          transferAmountViewTop, transferTitle, transferView);
    }
    // id still holds the last id tried, so the message names the first view, in lookup order, that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
