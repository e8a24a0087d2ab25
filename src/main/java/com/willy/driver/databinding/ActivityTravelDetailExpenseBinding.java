/*
 * Binds the views of the activity_travel_detail_expense layout to typed final fields, so callers
 * reach them without their own findViewById calls. Either inflate overload loads the layout and
 * hands the resulting root to bind. bind looks up each child id in a fixed order and builds the
 * instance only when all of them are present. An instance holds nothing but these references, so
 * it is tied to the one inflated tree it was built from.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.driver.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each public field
 * is assigned exactly once there.
 */
public final class ActivityTravelDetailExpenseBinding implements ViewBinding {

    /**
     * Exposed only through getRoot. bind casts the root to ConstraintLayout when it builds the
     * instance, so a layout whose top element is another class fails with ClassCastException
     * there.
     */
    private final ConstraintLayout rootView;

    public final TextInputEditText costCenter;
    public final TextView destiny;
    public final TextView origin;
    public final TextInputEditText paymentType;
    public final ImageView pinDestino;
    public final ImageView pinOrigem;
    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout3;
    public final Toolbar toolbar;
    public final TextInputEditText value;

    private ActivityTravelDetailExpenseBinding(ConstraintLayout rootView,
                                               TextInputEditText costCenter,
                                               TextView destiny,
                                               TextView origin,
                                               TextInputEditText paymentType,
                                               ImageView pinDestino,
                                               ImageView pinOrigem,
                                               TextInputLayout textInputLayout,
                                               TextInputLayout textInputLayout3,
                                               Toolbar toolbar,
                                               TextInputEditText value) {
        this.rootView = rootView;
        this.costCenter = costCenter;
        this.destiny = destiny;
        this.origin = origin;
        this.paymentType = paymentType;
        this.pinDestino = pinDestino;
        this.pinOrigem = pinOrigem;
        this.textInputLayout = textInputLayout;
        this.textInputLayout3 = textInputLayout3;
        this.toolbar = toolbar;
        this.value = value;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to the constructor, narrowing ViewBinding's View
        // return type so callers need no cast.
        return this.rootView;
    }

    /**
     * Passes no parent, so the root is built without a container's layout params and is not
     * attached anywhere.
     */
    public static ActivityTravelDetailExpenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTravelDetailExpenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, not the parent, and bind
        // below searches this layout's tree. The parent, when given, only supplies layout params
        // at this point.
        View root = inflater.inflate(R.layout.activity_travel_detail_expense, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException. The
        // view is added before bind runs, so a later bind failure leaves it already attached to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTravelDetailExpenseBinding bind(View rootView) {

        // id is reassigned before each lookup, so after a failed check it still holds the id that
        // was not found, which the message below reports.
        int id;
        id = R.id.costCenter;
        // findChildViewById infers its return type from this assignment. A view with this id but
        // of another class throws ClassCastException here instead of returning null.
        TextInputEditText costCenter = ViewBindings.findChildViewById(rootView, id);
        if (costCenter != null) {
            id = R.id.destiny;
            TextView destiny = ViewBindings.findChildViewById(rootView, id);
            if (destiny != null) {
                id = R.id.origin;
                TextView origin = ViewBindings.findChildViewById(rootView, id);
                if (origin != null) {
                    id = R.id.paymentType;
                    TextInputEditText paymentType = ViewBindings.findChildViewById(rootView, id);
                    if (paymentType != null) {
                        id = R.id.pinDestino;
                        ImageView pinDestino = ViewBindings.findChildViewById(rootView, id);
                        if (pinDestino != null) {
                            id = R.id.pinOrigem;
                            ImageView pinOrigem = ViewBindings.findChildViewById(rootView, id);
                            if (pinOrigem != null) {
                                id = R.id.textInputLayout;
                                TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
                                if (textInputLayout != null) {
                                    id = R.id.textInputLayout3;
                                    TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
                                    if (textInputLayout3 != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            id = R.id.value;
                                            TextInputEditText value = ViewBindings.findChildViewById(rootView, id);
                                            if (value != null) {
                                                // Reached only when every lookup above returned a
                                                // view.
                                                return new ActivityTravelDetailExpenseBinding((ConstraintLayout) rootView, costCenter, destiny, origin, paymentType, pinDestino, pinOrigem, textInputLayout, textInputLayout3, toolbar, value);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if costCenter and destiny are found but origin is not, id is R.id.origin.
        // getResourceName then turns that number into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first missing view, so only one missing id is reported even when
        // several are absent. No partial instance is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
