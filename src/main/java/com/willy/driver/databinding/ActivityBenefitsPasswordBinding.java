/*
 * Wraps an inflated activity_benefits_password layout with typed references to fifteen of its
 * views: TextViews, EditTexts, two CheckBoxes, a ProgressBar and a BenefitsBackView, all under a
 * ConstraintLayout root. inflate creates the view tree, optionally attaches it to a parent, and
 * always hands it to bind. bind resolves each id in alphabetical order of the id names and throws
 * a NullPointerException naming the first one that is absent. Only a complete set of views
 * produces an instance, and its public final fields are never reassigned.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;
import com.willy.driver.feature.benefits.view.BenefitsBackView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance has
 * all fifteen views set.
 */
public final class ActivityBenefitsPasswordBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BenefitsBackView backView;

  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final TextView cardPassword;

  @NonNull
  public final EditText cardPasswordValue;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView currentPassword;

  @NonNull
  public final EditText currentPasswordValue;

  /**
   * The four digit fields are declared and looked up in alphabetical order of their ids (first,
   * fourth, second, third), not in digit order.
   */
  @NonNull
  public final EditText firstDigit;

  @NonNull
  public final EditText fourthDigit;

  @NonNull
  public final TextView newPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText secondDigit;

  /**
   * Both CheckBox fields are plain android.widget.CheckBox; a view of a class outside that
   * hierarchy under these ids fails in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox showCardDigits;

  @NonNull
  public final CheckBox showCurrentPassword;

  @NonNull
  public final EditText thirdDigit;

  /**
   * Receives views that bind has already resolved and stores them without further checks.
   */
  private ActivityBenefitsPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BenefitsBackView backView, @NonNull TextView btnChangePassword,
      @NonNull TextView cardPassword, @NonNull EditText cardPasswordValue,
      @NonNull TextView cardTitle, @NonNull TextView currentPassword,
      @NonNull EditText currentPasswordValue, @NonNull EditText firstDigit,
      @NonNull EditText fourthDigit, @NonNull TextView newPassword,
      @NonNull ProgressBar progressBar, @NonNull EditText secondDigit,
      @NonNull CheckBox showCardDigits, @NonNull CheckBox showCurrentPassword,
      @NonNull EditText thirdDigit) {
    this.rootView = rootView;
    this.backView = backView;
    this.btnChangePassword = btnChangePassword;
    this.cardPassword = cardPassword;
    this.cardPasswordValue = cardPasswordValue;
    this.cardTitle = cardTitle;
    this.currentPassword = currentPassword;
    this.currentPasswordValue = currentPasswordValue;
    this.firstDigit = firstDigit;
    this.fourthDigit = fourthDigit;
    this.newPassword = newPassword;
    this.progressBar = progressBar;
    this.secondDigit = secondDigit;
    this.showCardDigits = showCardDigits;
    this.showCurrentPassword = showCurrentPassword;
    this.thirdDigit = thirdDigit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attachment, so no parent layout
   * params are applied to the root.
   */
  @NonNull
  public static ActivityBenefitsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static ActivityBenefitsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout's own root, not the parent;
    // attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.activity_benefits_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any attach, but bind searches only under root, so attaching does
    // not affect which views are found.
    return bind(root);
  }

  /**
   * Also accepts a root inflated by other means, provided it is a ConstraintLayout containing all
   * fifteen ids.
   */
  @NonNull
  public static ActivityBenefitsPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error code after this block with id still set to the view that
    // was absent; the return inside is reached only when every view is present.
    missingId: {
      id = R.id.back_view;
      BenefitsBackView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn_change_password;
      TextView btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.card_password;
      TextView cardPassword = ViewBindings.findChildViewById(rootView, id);
      if (cardPassword == null) {
        break missingId;
      }

      id = R.id.card_password_value;
      EditText cardPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (cardPasswordValue == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.current_password;
      TextView currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.current_password_value;
      EditText currentPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordValue == null) {
        break missingId;
      }

      id = R.id.first_digit;
      // Example: with second_digit and third_digit both missing, the block breaks at second_digit
      // and never looks up third_digit, so only second_digit appears in the message.
      EditText firstDigit = ViewBindings.findChildViewById(rootView, id);
      if (firstDigit == null) {
        break missingId;
      }

      id = R.id.fourth_digit;
      EditText fourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (fourthDigit == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextView newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // R.id.progressBar is one app-wide constant that other bindings also look up; the search
      // here is limited to this rootView's subtree.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_digit;
      EditText secondDigit = ViewBindings.findChildViewById(rootView, id);
      if (secondDigit == null) {
        break missingId;
      }

      id = R.id.show_card_digits;
      CheckBox showCardDigits = ViewBindings.findChildViewById(rootView, id);
      if (showCardDigits == null) {
        break missingId;
      }

      id = R.id.show_current_password;
      CheckBox showCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (showCurrentPassword == null) {
        break missingId;
      }

      id = R.id.third_digit;
      EditText thirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (thirdDigit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after every lookup has succeeded.
      return new ActivityBenefitsPasswordBinding((ConstraintLayout) rootView, backView,
          btnChangePassword, cardPassword, cardPasswordValue, cardTitle, currentPassword,
          currentPasswordValue, firstDigit, fourthDigit, newPassword, progressBar, secondDigit,
          showCardDigits, showCurrentPassword, thirdDigit);
    }
    // getResourceName produces the package:id/entry form of the id that broke the block, so the
    // thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
