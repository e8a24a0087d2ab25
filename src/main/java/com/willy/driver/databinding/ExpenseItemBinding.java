/*
 * Binds one expense_item row: four text views, a divider and the ConstraintLayout that forms the
 * row. The inflate overloads create the row, attach it only when asked, and hand it to bind. bind
 * resolves data, description_expen, name, total_expen and viewDivider in that order. It returns a
 * binding holding all of them, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class ExpenseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView descriptionExpen;

  @NonNull
  public final ConstraintLayout expenseItem;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView totalExpen;

  @NonNull
  public final View viewDivider;

  private ExpenseItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView data,
      @NonNull TextView descriptionExpen, @NonNull ConstraintLayout expenseItem,
      @NonNull TextView name, @NonNull TextView totalExpen, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.data = data;
    this.descriptionExpen = descriptionExpen;
    this.expenseItem = expenseItem;
    this.name = name;
    this.totalExpen = totalExpen;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that root is the row view; adding the row to parent is done
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.expense_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      TextView data = ViewBindings.findChildViewById(rootView, R.id.data);
      if (data == null) {
        id = R.id.data;
        break missingId;
      }

      TextView descriptionExpen = ViewBindings.findChildViewById(rootView, R.id.description_expen);
      if (descriptionExpen == null) {
        id = R.id.description_expen;
        break missingId;
      }

      // This cast comes after the data and description_expen checks, so if either is missing the
      // NullPointerException wins over a ClassCastException from a wrong root type.
      ConstraintLayout expenseItem = (ConstraintLayout) rootView;

      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView totalExpen = ViewBindings.findChildViewById(rootView, R.id.total_expen);
      if (totalExpen == null) {
        id = R.id.total_expen;
        break missingId;
      }

      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
      if (viewDivider == null) {
        id = R.id.viewDivider;
        break missingId;
      }

      // The second cast of the same root fills rootView, so expenseItem and getRoot() always refer
      // to one object.
      return new ExpenseItemBinding((ConstraintLayout) rootView, data, descriptionExpen,
          expenseItem, name, totalExpen, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a row whose layout lacks total_expen passes the data, description_expen and
    // name checks and then throws a message ending in id/total_expen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
