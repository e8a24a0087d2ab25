/*
 * Binds the fragment_benefits_transfer layout, exposing a progress bar, a RecyclerView of
 * transfers and a title text as typed fields. Both inflate overloads end in bind, which finds the
 * three children by id under the root, stops at the first one missing, and otherwise builds the
 * binding.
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

public final class FragmentBenefitsTransferBinding implements ViewBinding {
  /**
   * getRoot returns this view, the same one bind received and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewTransfers;

  @NonNull
  public final TextView transferTitle;

  private FragmentBenefitsTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewTransfers,
      @NonNull TextView transferTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewTransfers = recyclerViewTransfers;
    this.transferTitle = transferTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitsTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitsTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return is this layout's root; the one-argument overload
    // also passes a null parent, so the root then gets no parent-based layout parameters.
    View root = inflater.inflate(R.layout.fragment_benefits_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitsTransferBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, used in the error below.
    int id;
    missingId: {
      // The progressBar id is shared with fragment_benefits, but the search stays below rootView,
      // so the view found belongs to this layout.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_transfers;
      RecyclerView recyclerViewTransfers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransfers == null) {
        break missingId;
      }

      id = R.id.transfer_title;
      TextView transferTitle = ViewBindings.findChildViewById(rootView, id);
      if (transferTitle == null) {
        break missingId;
      }

      return new FragmentBenefitsTransferBinding((ConstraintLayout) rootView, progressBar,
          recyclerViewTransfers, transferTitle);
    }
    // Reached only by a break; getResourceName names the failed id, so the exception message
    // points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
