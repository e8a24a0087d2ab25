/*
 * Binds the layout for editing a distance-based expense to twenty-four typed view references under
 * a CoordinatorLayout root. Among them are origin and destination rows, each with an icon, a title
 * and an address. There are also two title/description text pairs, pickers for cost centre,
 * currency, payment form and report, a RecyclerView, a progress indicator and four untyped Views.
 * Both inflate overloads build the tree and funnel into bind. bind checks every id in field order
 * and builds the object only when all of them resolve.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.customview.TextViewButtonSubtitle;

public final class FragmentEditkmexpenseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btSendExpense;

  /**
   * Text views here mix AppCompatTextView and plain TextView; each field's type is the one bind
   * casts to, so a view of another class under the same id fails at lookup.
   */
  @NonNull
  public final AppCompatTextView destAddress;

  /**
   * destIcon and origIcon are AppCompatImageViews, the only image views this binding exposes.
   */
  @NonNull
  public final AppCompatImageView destIcon;

  @NonNull
  public final TextView destTitle;

  @NonNull
  public final TextView kmDescription;

  @NonNull
  public final AppCompatTextView kmTitle;

  @NonNull
  public final TextView minKmDescription;

  @NonNull
  public final AppCompatTextView minKmTitle;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView origAddress;

  @NonNull
  public final AppCompatImageView origIcon;

  @NonNull
  public final TextView origTitle;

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
  public final TextViewButtonSubtitle tbPaymentForm;

  @NonNull
  public final TextViewButtonSubtitle tbReport;

  /**
   * view3 to view6 are held as plain View, so only base View members are available on them without
   * a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private constructor that only stores its arguments; bind is the sole caller and has already
   * rejected any null.
   */
  private FragmentEditkmexpenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btSendExpense, @NonNull AppCompatTextView destAddress,
      @NonNull AppCompatImageView destIcon, @NonNull TextView destTitle,
      @NonNull TextView kmDescription, @NonNull AppCompatTextView kmTitle,
      @NonNull TextView minKmDescription, @NonNull AppCompatTextView minKmTitle,
      @NonNull NestedScrollView nestedView, @NonNull AppCompatTextView origAddress,
      @NonNull AppCompatImageView origIcon, @NonNull TextView origTitle, @NonNull TextView pbText,
      @NonNull ProgressBar pbView, @NonNull RecyclerView rvCustomFields,
      @NonNull TextViewButtonSubtitle tbCostCenter, @NonNull TextViewButtonSubtitle tbCurrency,
      @NonNull TextViewButtonSubtitle tbPaymentForm, @NonNull TextViewButtonSubtitle tbReport,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.btSendExpense = btSendExpense;
    this.destAddress = destAddress;
    this.destIcon = destIcon;
    this.destTitle = destTitle;
    this.kmDescription = kmDescription;
    this.kmTitle = kmTitle;
    this.minKmDescription = minKmDescription;
    this.minKmTitle = minKmTitle;
    this.nestedView = nestedView;
    this.origAddress = origAddress;
    this.origIcon = origIcon;
    this.origTitle = origTitle;
    this.pbText = pbText;
    this.pbView = pbView;
    this.rvCustomFields = rvCustomFields;
    this.tbCostCenter = tbCostCenter;
    this.tbCurrency = tbCurrency;
    this.tbPaymentForm = tbPaymentForm;
    this.tbReport = tbReport;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Returns the CoordinatorLayout root passed to bind, the ancestor of every other field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditkmexpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditkmexpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false for the inflater; parent only shapes layout params, and the
    // add happens explicitly below. Passing attachToParent true with a null parent fails at that
    // addView.
    View root = inflater.inflate(R.layout.fragment_editkmexpense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditkmexpenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twenty-four lookups run in field order, and the first null breaks out of the block past the
    // return. Because id is assigned before each lookup, it names exactly the view that was
    // missing when the code below runs.
    missingId: {
      id = R.id.btSendExpense;
      AppCompatButton btSendExpense = ViewBindings.findChildViewById(rootView, id);
      if (btSendExpense == null) {
        break missingId;
      }

      // Lookups search descendants of the root at any depth, not only its direct children, and
      // never match the root itself.
      id = R.id.destAddress;
      AppCompatTextView destAddress = ViewBindings.findChildViewById(rootView, id);
      if (destAddress == null) {
        break missingId;
      }

      id = R.id.destIcon;
      AppCompatImageView destIcon = ViewBindings.findChildViewById(rootView, id);
      if (destIcon == null) {
        break missingId;
      }

      id = R.id.destTitle;
      TextView destTitle = ViewBindings.findChildViewById(rootView, id);
      if (destTitle == null) {
        break missingId;
      }

      id = R.id.kmDescription;
      TextView kmDescription = ViewBindings.findChildViewById(rootView, id);
      if (kmDescription == null) {
        break missingId;
      }

      id = R.id.kmTitle;
      AppCompatTextView kmTitle = ViewBindings.findChildViewById(rootView, id);
      if (kmTitle == null) {
        break missingId;
      }

      id = R.id.minKmDescription;
      TextView minKmDescription = ViewBindings.findChildViewById(rootView, id);
      if (minKmDescription == null) {
        break missingId;
      }

      id = R.id.minKmTitle;
      AppCompatTextView minKmTitle = ViewBindings.findChildViewById(rootView, id);
      if (minKmTitle == null) {
        break missingId;
      }

      id = R.id.nestedView;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      // The origin views are looked up after nestedView only because of alphabetical field order;
      // lookup order has no effect on the result except which missing id gets reported first.
      id = R.id.origAddress;
      AppCompatTextView origAddress = ViewBindings.findChildViewById(rootView, id);
      if (origAddress == null) {
        break missingId;
      }

      id = R.id.origIcon;
      AppCompatImageView origIcon = ViewBindings.findChildViewById(rootView, id);
      if (origIcon == null) {
        break missingId;
      }

      id = R.id.origTitle;
      TextView origTitle = ViewBindings.findChildViewById(rootView, id);
      if (origTitle == null) {
        break missingId;
      }

      // pbText and pbView must both be present, like every other view here; there is no optional
      // field in this binding.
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

      // These four are fetched as bare View, so any view class with the matching id is accepted
      // here.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. Many adjacent ones share a type, such as
      // the four Views or the TextView and AppCompatTextView runs, so a reordering would compile
      // but cross-wire fields.
      return new FragmentEditkmexpenseBinding((CoordinatorLayout) rootView, btSendExpense,
          destAddress, destIcon, destTitle, kmDescription, kmTitle, minKmDescription, minKmTitle,
          nestedView, origAddress, origIcon, origTitle, pbText, pbView, rvCustomFields, tbCostCenter,
          tbCurrency, tbPaymentForm, tbReport, view3, view4, view5, view6);
    }
    // Turns the failing numeric id into a name of the form package:id/entry for the exception
    // message. For example, with every view present except view5, the message ends with id/view5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
