/*
 * Wraps the benefits_transaction_item layout, a ConstraintLayout root holding a nested
 * ConstraintLayout, amount, date, icon, title and one plain view, in typed fields. inflate builds
 * the tree and passes it to bind, which looks up six ids in a fixed order and throws at the first
 * one it cannot find. Unlike constraintLayout in the my-card binding, constraintLayout2 here is a
 * separate child found by id, not the root itself.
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

public final class BenefitsTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A distinct view below the root, found through the constraintLayout2 id, so it is never the
   * same object as getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final ImageView transactionIcon;

  @NonNull
  public final TextView transactionTitle;

  /**
   * Typed as plain View, so any view class under transaction_view is accepted and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View transactionView;

  private BenefitsTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView transactionAmount,
      @NonNull TextView transactionDate, @NonNull ImageView transactionIcon,
      @NonNull TextView transactionTitle, @NonNull View transactionView) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionIcon = transactionIcon;
    this.transactionTitle = transactionTitle;
    this.transactionView = transactionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.benefits_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsTransactionItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the first one missing.
    int id;
    // Lookup order is constraintLayout2, transaction_amount, transaction_date, transaction_icon,
    // transaction_title, transaction_view; if, for example, the date and icon are both missing,
    // only transaction_date is reported.
    missingId: {
      id = R.id.constraintLayout2;
      // findChildViewById searches below the root, so the nested layout must sit under the root
      // and the root's own id does not match.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_icon;
      ImageView transactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionIcon == null) {
        break missingId;
      }

      id = R.id.transaction_title;
      TextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.transaction_view;
      // Because the target type is View, this lookup fails only when the id is absent, never on a
      // class mismatch.
      View transactionView = ViewBindings.findChildViewById(rootView, id);
      if (transactionView == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout, and this
      // happens only after all six children were found.
      return new BenefitsTransactionItemBinding((ConstraintLayout) rootView, constraintLayout2,
          transactionAmount, transactionDate, transactionIcon, transactionTitle, transactionView);
    }
    // getResourceName turns the failing int id into its package:id/name form, so the message names
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
