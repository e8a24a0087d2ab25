/*
 * Wraps the benefits_my_card_view layout, a ConstraintLayout root with an add-card button, icon,
 * editable card text, card type, logo and QR button, in typed fields. inflate builds the tree and
 * passes it to bind, which looks up six ids in order and throws at the first missing one.
 * constraintLayout is not looked up: it is the root itself, so it and getRoot return the same
 * object.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

public final class BenefitsMyCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the add-card control is looked up as a text view and any click handling
   * is set by the caller.
   */
  @NonNull
  public final TextView btnAddCard;

  @NonNull
  public final ImageView cardIcon;

  /**
   * An EditText, so unlike the other text fields its content can change through user input after
   * bind returns.
   */
  @NonNull
  public final EditText cardText;

  @NonNull
  public final TextView cardType;

  /**
   * The same object as rootView; bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageButton qrButton;

  private BenefitsMyCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddCard, @NonNull ImageView cardIcon, @NonNull EditText cardText,
      @NonNull TextView cardType, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView logo, @NonNull ImageButton qrButton) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.cardIcon = cardIcon;
    this.cardText = cardText;
    this.cardType = cardType;
    this.constraintLayout = constraintLayout;
    this.logo = logo;
    this.qrButton = qrButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsMyCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not built from its layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsMyCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the ConstraintLayout itself; a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.benefits_my_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsMyCardViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so the exception names the first one missing.
    int id;
    // Lookup order is btn_add_card, card_icon, card_text, card_type, logo, qr_button; the first id
    // not found is the one reported.
    missingId: {
      id = R.id.btn_add_card;
      TextView btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_text;
      EditText cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      // This step leaves id unchanged, so a later failure on logo or qr_button still names the
      // right id; it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qr_button;
      ImageButton qrButton = ViewBindings.findChildViewById(rootView, id);
      if (qrButton == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same object as constraintLayout.
      return new BenefitsMyCardViewBinding((ConstraintLayout) rootView, btnAddCard, cardIcon,
          cardText, cardType, constraintLayout, logo, qrButton);
    }
    // getResourceName gives the package:id/name string of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
