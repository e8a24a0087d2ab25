/*
 * Binds the config_item_report layout, which has two LoaderTextView children under a root
 * ConstraintLayout. inflate creates the views and calls bind, which looks up descriptionReport
 * then selectedReport and returns an instance holding them with the root.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.willy.driver.R;

public final class ConfigItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoaderTextView descriptionReport;

  @NonNull
  public final LoaderTextView selectedReport;

  private ConfigItemReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderTextView descriptionReport, @NonNull LoaderTextView selectedReport) {
    this.rootView = rootView;
    this.descriptionReport = descriptionReport;
    this.selectedReport = selectedReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root: null parent means no layout parameters are taken from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.config_item_report, parent, false);
    // attachToParent true with a null parent fails in addView, so that combination needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigItemReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If descriptionReport is missing the search stops here and selectedReport is never looked
      // up; the error names only the first absent view.
      id = R.id.descriptionReport;
      LoaderTextView descriptionReport = ViewBindings.findChildViewById(rootView, id);
      if (descriptionReport == null) {
        break missingId;
      }

      id = R.id.selectedReport;
      LoaderTextView selectedReport = ViewBindings.findChildViewById(rootView, id);
      if (selectedReport == null) {
        break missingId;
      }

      return new ConfigItemReportBinding((ConstraintLayout) rootView, descriptionReport,
          selectedReport);
    }
    // The NullPointerException carries the full resource name of the missing ID rather than its
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
