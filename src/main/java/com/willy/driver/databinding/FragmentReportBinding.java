/*
 * Binds the fragment_report layout. inflate builds the tree and hands its root to bind. bind finds
 * a floating button, a progress bar and a list, checked in the order addReports, pbReport,
 * rvReports, and wraps them with the root in one holder. The root ConstraintLayout is exposed both
 * as containerReport and through getRoot. bind throws NullPointerException naming the first child
 * it cannot find.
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

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addReports;

  @NonNull
  public final ConstraintLayout containerReport;

  @NonNull
  public final ProgressBar pbReport;

  @NonNull
  public final RecyclerView rvReports;

  private FragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addReports, @NonNull ConstraintLayout containerReport,
      @NonNull ProgressBar pbReport, @NonNull RecyclerView rvReports) {
    this.rootView = rootView;
    this.addReports = addReports;
    this.containerReport = containerReport;
    this.pbReport = pbReport;
    this.rvReports = rvReports;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so inflate returns the layout root, not parent; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.addReports;
      FloatingActionButton addReports = ViewBindings.findChildViewById(rootView, id);
      if (addReports == null) {
        break missingId;
      }

      // There is no lookup here: containerReport is the root, so this cast throws
      // ClassCastException if the root is not a ConstraintLayout, even when all children are
      // present.
      ConstraintLayout containerReport = (ConstraintLayout) rootView;

      id = R.id.pbReport;
      ProgressBar pbReport = ViewBindings.findChildViewById(rootView, id);
      if (pbReport == null) {
        break missingId;
      }

      id = R.id.rvReports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      return new FragmentReportBinding((ConstraintLayout) rootView, addReports, containerReport,
          pbReport, rvReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
