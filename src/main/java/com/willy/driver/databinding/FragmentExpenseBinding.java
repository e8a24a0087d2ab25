/*
 * Binds the fragment_expense layout. inflate builds the view tree and hands its root to bind. bind
 * finds the floating button, progress bar and list beneath the root and wraps them, with the root,
 * in one holder. Callers reach the views through the public final fields and the root through
 * getRoot. bind throws NullPointerException naming the first required view it cannot find, so the
 * layout must keep all three ids.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.willy.driver.R;

public final class FragmentExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addExpense;

  @NonNull
  public final ConstraintLayout containerExpense;

  @NonNull
  public final ProgressBar pbExpense;

  @NonNull
  public final RecyclerView rvExpense;

  private FragmentExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addExpense, @NonNull ConstraintLayout containerExpense,
      @NonNull ProgressBar pbExpense, @NonNull RecyclerView rvExpense) {
    this.rootView = rootView;
    this.addExpense = addExpense;
    this.containerExpense = containerExpense;
    this.pbExpense = pbExpense;
    this.rvExpense = rvExpense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false so that inflate returns the layout root
    // rather than parent; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null or the addView below throws.
    View root = inflater.inflate(R.layout.fragment_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.addExpense;
      FloatingActionButton addExpense = ViewBindings.findChildViewById(rootView, id);
      if (addExpense == null) {
        break missingId;
      }

      // containerExpense is not a lookup but the root itself, so the layout root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout containerExpense = (ConstraintLayout) rootView;

      id = R.id.pbExpense;
      ProgressBar pbExpense = ViewBindings.findChildViewById(rootView, id);
      if (pbExpense == null) {
        break missingId;
      }

      id = R.id.rvExpense;
      RecyclerView rvExpense = ViewBindings.findChildViewById(rootView, id);
      if (rvExpense == null) {
        break missingId;
      }

      return new FragmentExpenseBinding((ConstraintLayout) rootView, addExpense, containerExpense,
          pbExpense, rvExpense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
