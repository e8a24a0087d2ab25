/*
 * Binds the acitivity_maps_driver layout, whose root is a RelativeLayout, to twenty-six typed view
 * fields. Either inflate entry point inflates the layout and hands its root to bind. bind resolves
 * twenty-five children by id in a fixed order and takes the remaining field, container, from the
 * root itself. The first lookup that returns null stops the process and raises a
 * NullPointerException naming that id, so an instance exists only when every view was found. The
 * object keeps no other state, and its final fields never change after construction.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.willy.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AcitivityMapsDriverBinding implements ViewBinding {
  /**
   * Returned by getRoot and stored again in container, so the two always refer to one
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout apBar;

  @NonNull
  public final TextView arrivalCar;

  @NonNull
  public final Button buttonRequest;

  @NonNull
  public final Button callDriver;

  @NonNull
  public final ImageView carSelected;

  @NonNull
  public final CardView cardAccept;

  @NonNull
  public final CardView cardAddres;

  @NonNull
  public final CardView cardDriver;

  @NonNull
  public final CardView cardEstimative;

  /**
   * Not looked up: bind fills it from the cast root, so it cannot differ from getRoot().
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Unlike container, this ConstraintLayout is a descendant found by its own id, so the layout
   * must contain it for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout containerDriver;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceCar;

  /**
   * Declared as the hdodenhof CircleImageView, so the view with this id must be of that class.
   * Otherwise bind's assignment of the lookup result throws ClassCastException.
   */
  @NonNull
  public final CircleImageView driverImage;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageDriver;

  @NonNull
  public final TextView openConfig;

  @NonNull
  public final TextView origin;

  @NonNull
  public final TextView placa;

  @NonNull
  public final TextView priceDriver;

  /**
   * An ImageView, separate from the ProgressBar held in progressBar; the two are found by distinct
   * ids.
   */
  @NonNull
  public final ImageView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind. Many parameters share a type, such as the ten
   * TextViews, so a swapped argument in bind would still compile; the order here must match that
   * call.
   */
  private AcitivityMapsDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout apBar, @NonNull TextView arrivalCar, @NonNull Button buttonRequest,
      @NonNull Button callDriver, @NonNull ImageView carSelected, @NonNull CardView cardAccept,
      @NonNull CardView cardAddres, @NonNull CardView cardDriver, @NonNull CardView cardEstimative,
      @NonNull RelativeLayout container, @NonNull ConstraintLayout containerDriver,
      @NonNull TextView distance, @NonNull TextView distanceCar,
      @NonNull CircleImageView driverImage, @NonNull TextView driverName,
      @NonNull FloatingActionButton fab, @NonNull ImageView imageDriver,
      @NonNull TextView openConfig, @NonNull TextView origin, @NonNull TextView placa,
      @NonNull TextView priceDriver, @NonNull ImageView progress, @NonNull ProgressBar progressBar,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.apBar = apBar;
    this.arrivalCar = arrivalCar;
    this.buttonRequest = buttonRequest;
    this.callDriver = callDriver;
    this.carSelected = carSelected;
    this.cardAccept = cardAccept;
    this.cardAddres = cardAddres;
    this.cardDriver = cardDriver;
    this.cardEstimative = cardEstimative;
    this.container = container;
    this.containerDriver = containerDriver;
    this.distance = distance;
    this.distanceCar = distanceCar;
    this.driverImage = driverImage;
    this.driverName = driverName;
    this.fab = fab;
    this.imageDriver = imageDriver;
    this.openConfig = openConfig;
    this.origin = origin;
    this.placa = placa;
    this.priceDriver = priceDriver;
    this.progress = progress;
    this.progressBar = progressBar;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityMapsDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without parent-derived
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityMapsDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. The parent only supplies LayoutParams and the
    // root is attached by hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.acitivity_maps_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityMapsDriverBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run top to bottom and stop at the first null, so only one missing view is reported
    // per call. If both fab and toolbar were absent, the message would name fab, and toolbar would
    // only surface once fab exists.
    missingId: {
      id = R.id.ap_bar;
      AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
      if (apBar == null) {
        break missingId;
      }

      id = R.id.arrivalCar;
      TextView arrivalCar = ViewBindings.findChildViewById(rootView, id);
      if (arrivalCar == null) {
        break missingId;
      }

      id = R.id.button_request;
      Button buttonRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequest == null) {
        break missingId;
      }

      id = R.id.callDriver;
      Button callDriver = ViewBindings.findChildViewById(rootView, id);
      if (callDriver == null) {
        break missingId;
      }

      id = R.id.car_selected;
      ImageView carSelected = ViewBindings.findChildViewById(rootView, id);
      if (carSelected == null) {
        break missingId;
      }

      id = R.id.cardAccept;
      CardView cardAccept = ViewBindings.findChildViewById(rootView, id);
      if (cardAccept == null) {
        break missingId;
      }

      id = R.id.cardAddres;
      CardView cardAddres = ViewBindings.findChildViewById(rootView, id);
      if (cardAddres == null) {
        break missingId;
      }

      id = R.id.cardDriver;
      CardView cardDriver = ViewBindings.findChildViewById(rootView, id);
      if (cardDriver == null) {
        break missingId;
      }

      id = R.id.cardEstimative;
      CardView cardEstimative = ViewBindings.findChildViewById(rootView, id);
      if (cardEstimative == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A layout whose root is not a RelativeLayout
      // throws ClassCastException here, after the nine lookups above have succeeded.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.containerDriver;
      ConstraintLayout containerDriver = ViewBindings.findChildViewById(rootView, id);
      if (containerDriver == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distanceCar;
      TextView distanceCar = ViewBindings.findChildViewById(rootView, id);
      if (distanceCar == null) {
        break missingId;
      }

      id = R.id.driverImage;
      CircleImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imageDriver;
      ImageView imageDriver = ViewBindings.findChildViewById(rootView, id);
      if (imageDriver == null) {
        break missingId;
      }

      id = R.id.open_config;
      TextView openConfig = ViewBindings.findChildViewById(rootView, id);
      if (openConfig == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.placa;
      TextView placa = ViewBindings.findChildViewById(rootView, id);
      if (placa == null) {
        break missingId;
      }

      id = R.id.priceDriver;
      TextView priceDriver = ViewBindings.findChildViewById(rootView, id);
      if (priceDriver == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned views. rootView is cast a second time
      // for the root field, yielding the same object as container.
      return new AcitivityMapsDriverBinding((RelativeLayout) rootView, apBar, arrivalCar,
          buttonRequest, callDriver, carSelected, cardAccept, cardAddres, cardDriver, cardEstimative,
          container, containerDriver, distance, distanceCar, driverImage, driverName, fab,
          imageDriver, openConfig, origin, placa, priceDriver, progress, progressBar, textView5,
          textView7, toolbar);
    }
    // getResourceName turns the numeric id held at the break into its package:type/entry name, so
    // the message shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
