/*
 * Binds the fragment_finish_km layout, whose root is a CoordinatorLayout. inflate creates the
 * tree, and bind collects eight required child views into one holder: a button, a scroll view, a
 * progress bar with its text, a list and three TextViewButtonSubtitle views. The fields are final
 * and set once in the private constructor, so a binding always points at the tree it was built
 * from. Lookups run in a fixed order, and the first missing id stops binding with
 * NullPointerException.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.customview.TextViewButtonSubtitle;

public final class FragmentFinishKmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btSendExpense;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final TextView pbText;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final RecyclerView rvCustomFields;

  @NonNull
  public final TextViewButtonSubtitle tbCurrency;

  @NonNull
  public final TextViewButtonSubtitle tbPaymentForm;

  @NonNull
  public final TextViewButtonSubtitle tbReport;

  private FragmentFinishKmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btSendExpense, @NonNull NestedScrollView nestedView,
      @NonNull TextView pbText, @NonNull ProgressBar pbView, @NonNull RecyclerView rvCustomFields,
      @NonNull TextViewButtonSubtitle tbCurrency, @NonNull TextViewButtonSubtitle tbPaymentForm,
      @NonNull TextViewButtonSubtitle tbReport) {
    this.rootView = rootView;
    this.btSendExpense = btSendExpense;
    this.nestedView = nestedView;
    this.pbText = pbText;
    this.pbView = pbView;
    this.rvCustomFields = rvCustomFields;
    this.tbCurrency = tbCurrency;
    this.tbPaymentForm = tbPaymentForm;
    this.tbReport = tbReport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishKmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishKmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the layout root; attaching is done by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_finish_km, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishKmBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup assigns id before searching, so a break reports the view whose search failed.
    // Example: if nestedView is found but pbText is not, the message names pbText, and pbView
    // through tbReport are never searched.
    missingId: {
      id = R.id.btSendExpense;
      AppCompatButton btSendExpense = ViewBindings.findChildViewById(rootView, id);
      if (btSendExpense == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.pbText;
      TextView pbText = ViewBindings.findChildViewById(rootView, id);
      if (pbText == null) {
        break missingId;
      }

      id = R.id.pbView;
      ProgressBar pbView = ViewBindings.findChildViewById(rootView, id);
      if (pbView == null) {
        break missingId;
      }

      id = R.id.rvCustomFields;
      RecyclerView rvCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomFields == null) {
        break missingId;
      }

      id = R.id.tbCurrency;
      // findChildViewById infers the target type from the variable, so a view with this id but
      // another class fails with ClassCastException, not the missing-view error.
      TextViewButtonSubtitle tbCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tbCurrency == null) {
        break missingId;
      }

      id = R.id.tbPaymentForm;
      TextViewButtonSubtitle tbPaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (tbPaymentForm == null) {
        break missingId;
      }

      id = R.id.tbReport;
      TextViewButtonSubtitle tbReport = ViewBindings.findChildViewById(rootView, id);
      if (tbReport == null) {
        break missingId;
      }

      // The root is cast only after all eight views are found; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentFinishKmBinding((CoordinatorLayout) rootView, btSendExpense, nestedView,
          pbText, pbView, rvCustomFields, tbCurrency, tbPaymentForm, tbReport);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
