/*
 * Binds the expense-edit layout to fourteen typed view references under a CoordinatorLayout root.
 * The references cover two send buttons, value and description fields, a NestedScrollView, a
 * ProgressBar and a TextView, a RecyclerView and six TextViewButtonSubtitle views. Both inflate
 * overloads build the tree and finish in bind. bind looks up each id in a fixed order and either
 * returns a complete binding or throws on the first id it cannot find. No field is ever null on a
 * constructed instance, and none can be reassigned.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.willy.driver.customview.EditTextTitle;
import com.willy.driver.customview.TextViewButtonSubtitle;

public final class FragmentEditexpenseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a plain Button, unlike btSendExpense, so only Button members are reachable through it
   * without a cast.
   */
  @NonNull
  public final Button btSendAttachment;

  @NonNull
  public final AppCompatButton btSendExpense;

  @NonNull
  public final EditTextTitle etDescription;

  @NonNull
  public final EditTextTitle etValue;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final TextView pbText;

  @NonNull
  public final ProgressBar pbView;

  @NonNull
  public final RecyclerView rvCustomFields;

  @NonNull
  public final TextViewButtonSubtitle tbCostCenter;

  @NonNull
  public final TextViewButtonSubtitle tbCurrency;

  @NonNull
  public final TextViewButtonSubtitle tbDate;

  @NonNull
  public final TextViewButtonSubtitle tbExpense;

  @NonNull
  public final TextViewButtonSubtitle tbPaymentForm;

  @NonNull
  public final TextViewButtonSubtitle tbReport;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentEditexpenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btSendAttachment, @NonNull AppCompatButton btSendExpense,
      @NonNull EditTextTitle etDescription, @NonNull EditTextTitle etValue,
      @NonNull NestedScrollView nestedView, @NonNull TextView pbText, @NonNull ProgressBar pbView,
      @NonNull RecyclerView rvCustomFields, @NonNull TextViewButtonSubtitle tbCostCenter,
      @NonNull TextViewButtonSubtitle tbCurrency, @NonNull TextViewButtonSubtitle tbDate,
      @NonNull TextViewButtonSubtitle tbExpense, @NonNull TextViewButtonSubtitle tbPaymentForm,
      @NonNull TextViewButtonSubtitle tbReport) {
    this.rootView = rootView;
    this.btSendAttachment = btSendAttachment;
    this.btSendExpense = btSendExpense;
    this.etDescription = etDescription;
    this.etValue = etValue;
    this.nestedView = nestedView;
    this.pbText = pbText;
    this.pbView = pbView;
    this.rvCustomFields = rvCustomFields;
    this.tbCostCenter = tbCostCenter;
    this.tbCurrency = tbCurrency;
    this.tbDate = tbDate;
    this.tbExpense = tbExpense;
    this.tbPaymentForm = tbPaymentForm;
    this.tbReport = tbReport;
  }

  /**
   * Returns the root view the other fields were found beneath.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditexpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the root unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditexpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: parent only supplies layout params, and the
    // explicit addView below does the attaching. A true attachToParent with a null parent fails at
    // that addView call.
    View root = inflater.inflate(R.layout.fragment_editexpense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditexpenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit for every missing view. Any break lands after the
    // return, where id still holds the id that failed. With fourteen lookups in field order, a
    // tree lacking both tbDate and tbReport reports tbDate, because the scan stops at the first
    // gap.
    missingId: {
      id = R.id.btSendAttachment;
      Button btSendAttachment = ViewBindings.findChildViewById(rootView, id);
      if (btSendAttachment == null) {
        break missingId;
      }

      id = R.id.btSendExpense;
      AppCompatButton btSendExpense = ViewBindings.findChildViewById(rootView, id);
      if (btSendExpense == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditTextTitle etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etValue;
      EditTextTitle etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants at any depth, so these views need not be
      // direct children; the root's own id is never matched.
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
      // The generic lookup takes its type from the assignment, so a view with this id that is not
      // a RecyclerView would throw ClassCastException here rather than return null.
      RecyclerView rvCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomFields == null) {
        break missingId;
      }

      id = R.id.tbCostCenter;
      TextViewButtonSubtitle tbCostCenter = ViewBindings.findChildViewById(rootView, id);
      if (tbCostCenter == null) {
        break missingId;
      }

      id = R.id.tbCurrency;
      TextViewButtonSubtitle tbCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tbCurrency == null) {
        break missingId;
      }

      id = R.id.tbDate;
      TextViewButtonSubtitle tbDate = ViewBindings.findChildViewById(rootView, id);
      if (tbDate == null) {
        break missingId;
      }

      id = R.id.tbExpense;
      TextViewButtonSubtitle tbExpense = ViewBindings.findChildViewById(rootView, id);
      if (tbExpense == null) {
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

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, such as the six TextViewButtonSubtitle views, so swapping two of them would still
      // compile while binding the wrong views.
      return new FragmentEditexpenseBinding((CoordinatorLayout) rootView, btSendAttachment,
          btSendExpense, etDescription, etValue, nestedView, pbText, pbView, rvCustomFields,
          tbCostCenter, tbCurrency, tbDate, tbExpense, tbPaymentForm, tbReport);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which is what appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
