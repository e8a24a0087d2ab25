/*
 * Binds the fragment_createreport layout, whose root is a CoordinatorLayout, to typed references
 * for its two children, a send button and an EditTextTitle. inflate produces the tree and passes
 * it to bind. bind looks up both ids in order and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.customview.EditTextTitle;

public final class FragmentCreatereportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btSendReport;

  @NonNull
  public final EditTextTitle etReportDescription;

  private FragmentCreatereportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btSendReport, @NonNull EditTextTitle etReportDescription) {
    this.rootView = rootView;
    this.btSendReport = btSendReport;
    this.etReportDescription = etReportDescription;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatereportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatereportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is kept separate so bind is given the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_createreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatereportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btSendReport;
      AppCompatButton btSendReport = ViewBindings.findChildViewById(rootView, id);
      if (btSendReport == null) {
        break missingId;
      }

      id = R.id.etReportDescription;
      EditTextTitle etReportDescription = ViewBindings.findChildViewById(rootView, id);
      if (etReportDescription == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new FragmentCreatereportBinding((CoordinatorLayout) rootView, btSendReport,
          etReportDescription);
    }
    // If btSendReport is missing, the second lookup never runs, so only the first absent id is
    // reported, never both.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
