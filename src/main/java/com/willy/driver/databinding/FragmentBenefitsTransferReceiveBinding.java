/*
 * Holds typed references to the ConstraintLayout root of the fragment_benefits_transfer_receive
 * layout and to six views inside it. inflate builds the tree from the layout and passes it to
 * bind. bind resolves each child by id in declaration order and throws on the first one that is
 * missing, so an instance exists only when all six were found. The top and bottom amount views are
 * kept as plain View, so callers get only View methods on them.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsTransferItemView;

public final class FragmentBenefitsTransferReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView itself is bound; its adapter and item views are not referenced by this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerViewTransfers;

  @NonNull
  public final View transferAmountViewBottom;

  @NonNull
  public final View transferAmountViewTop;

  @NonNull
  public final TextView transferTitle;

  @NonNull
  public final BenefitsTransferItemView transferView;

  private FragmentBenefitsTransferReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewTransfers,
      @NonNull View transferAmountViewBottom, @NonNull View transferAmountViewTop,
      @NonNull TextView transferTitle, @NonNull BenefitsTransferItemView transferView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewTransfers = recyclerViewTransfers;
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
  public static FragmentBenefitsTransferReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsTransferReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_benefits_transfer_receive, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsTransferReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, skipping the constructor
    // call.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_transfers;
      RecyclerView recyclerViewTransfers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransfers == null) {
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

      // The cast requires a ConstraintLayout root and is reached only after all six lookups
      // returned non-null.
      return new FragmentBenefitsTransferReceiveBinding((ConstraintLayout) rootView, progressBar,
          recyclerViewTransfers, transferAmountViewBottom, transferAmountViewTop, transferTitle,
          transferView);
    }
    // id still names the failed lookup. For instance, if recycler_view_transfers is absent,
    // progress_bar was found first and the message names the recycler view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
