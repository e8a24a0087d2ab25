/*
 * Binds the activity_voom_main layout to a holder of typed view references: text views, Material
 * input wrappers, an EditText, a RelativeLayout, a custom radio group, a button, the app bar, the
 * toolbar and plain View elements. Both inflate overloads load the layout without attaching it,
 * optionally add the root to a parent, and pass that root to bind. bind checks each required id in
 * a fixed nested order and constructs the holder only when all of them resolve. The first absent
 * one ends the chain with a NullPointerException naming it. The resulting object only references
 * views in that single tree and holds no other state.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.driver.R;
import com.willy.driver.customview.MultiLineRadioGroup;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and each public field
 * is fixed once set there.
 */
public final class ActivityVoomMainBinding implements ViewBinding {

    /**
     * Also stored as container, so getRoot() and container always return the same view.
     */
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so a layout lacking it is reported before anything else is checked.
     */
    public final TextView addressDestination;
    public final TextView addressOrigin;
    public final AppBarLayout apBar;
    /**
     * Filled from the root itself, not from a child lookup, so it never needs a matching id in the
     * layout.
     */
    public final ConstraintLayout container;
    public final TextView costCenter;
    public final TextView descriptionCostCenter;
    /**
     * Declared as EditText, so the element with this id must be an EditText or a subclass, while
     * the neighbouring TextView fields accept any TextView.
     */
    public final EditText editJustification;
    /**
     * References the Material wrapper element itself, so hint and error state are set on this
     * object.
     */
    public final TextInputLayout inputLayoutDestiny;
    public final TextView labelJustificativa;
    public final TextView labelProject;
    public final TextView labelReason;
    /**
     * Typed RelativeLayout: the element with the id linear must be a RelativeLayout or a subclass,
     * or the assignment in bind throws ClassCastException.
     */
    public final RelativeLayout linear;
    public final Button nextStep;
    /**
     * Typed as the app's MultiLineRadioGroup class, so the layout element must be of that class or
     * a subclass for the cast in bind to succeed.
     */
    public final MultiLineRadioGroup radioGroupReason;
    public final TextView selectedDate;
    public final TextView selectedNames;
    public final TextInputLayout textInputAddressOrigin;
    public final Toolbar toolbar;
    public final TextView value;
    /**
     * viewCostCenter, viewProject and view3 are plain View references, so only the presence of
     * their ids is required, not any element class.
     */
    public final View view3;
    public final View viewCostCenter;
    public final View viewProject;

    private ActivityVoomMainBinding(ConstraintLayout rootView,
                                    TextView addressDestination,
                                    TextView addressOrigin,
                                    AppBarLayout apBar,
                                    ConstraintLayout container,
                                    TextView costCenter,
                                    TextView descriptionCostCenter,
                                    EditText editJustification,
                                    TextInputLayout inputLayoutDestiny,
                                    TextView labelJustificativa,
                                    TextView labelProject,
                                    TextView labelReason,
                                    RelativeLayout linear,
                                    Button nextStep,
                                    MultiLineRadioGroup radioGroupReason,
                                    TextView selectedDate,
                                    TextView selectedNames,
                                    TextInputLayout textInputAddressOrigin,
                                    Toolbar toolbar,
                                    TextView value,
                                    View view3,
                                    View viewCostCenter,
                                    View viewProject) {
        // No null checks here, because bind has already confirmed that each argument is non-null
        // before calling.
        this.rootView = rootView;
        this.addressDestination = addressDestination;
        this.addressOrigin = addressOrigin;
        this.apBar = apBar;
        this.container = container;
        this.costCenter = costCenter;
        this.descriptionCostCenter = descriptionCostCenter;
        this.editJustification = editJustification;
        this.inputLayoutDestiny = inputLayoutDestiny;
        this.labelJustificativa = labelJustificativa;
        this.labelProject = labelProject;
        this.labelReason = labelReason;
        this.linear = linear;
        this.nextStep = nextStep;
        this.radioGroupReason = radioGroupReason;
        this.selectedDate = selectedDate;
        this.selectedNames = selectedNames;
        this.textInputAddressOrigin = textInputAddressOrigin;
        this.toolbar = toolbar;
        this.value = value;
        this.view3 = view3;
        this.viewCostCenter = viewCostCenter;
        this.viewProject = viewProject;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to the constructor, narrowing ViewBinding's View
        // return type.
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root has no parent layout params and
     * stays detached.
     */
    public static ActivityVoomMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVoomMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than parent.
        // This keeps bind working on the right tree even when a parent is given.
        View root = inflater.inflate(R.layout.activity_voom_main, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException. The
        // root is attached before bind runs, so it stays attached if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVoomMainBinding bind(View rootView) {

        // Reassigned before every lookup, so when a check fails it still names the view that was
        // missing.
        int id;
        id = R.id.address_destination;
        // The generic lookup infers TextView from this assignment. A found view of another class
        // throws ClassCastException here, while an absent one gives null and reaches the error
        // path below.
        TextView addressDestination = ViewBindings.findChildViewById(rootView, id);
        if (addressDestination != null) {
            id = R.id.addressOrigin;
            TextView addressOrigin = ViewBindings.findChildViewById(rootView, id);
            if (addressOrigin != null) {
                id = R.id.ap_bar;
                AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
                // The cast to ConstraintLayout runs only after address_destination, addressOrigin
                // and ap_bar are all found. A root of another class therefore surfaces as
                // ClassCastException only when those three exist.
                if (apBar != null) {
                    // The root layout itself is the container view.
                    ConstraintLayout container = (ConstraintLayout) rootView;
                    // From here on, every check runs with container already set, so a missing view
                    // reported later still means the root passed the ConstraintLayout cast.
                    id = R.id.costCenter;
                    TextView costCenter = ViewBindings.findChildViewById(rootView, id);
                    if (costCenter != null) {
                        id = R.id.descriptionCostCenter;
                        TextView descriptionCostCenter = ViewBindings.findChildViewById(rootView, id);
                        if (descriptionCostCenter != null) {
                            // Field names are camel-case forms of the layout ids; for example,
                            // edit_justification becomes editJustification and address_destination
                            // becomes addressDestination. A renamed id in the layout must be renamed
                            // here too.
                            id = R.id.edit_justification;
                            EditText editJustification = ViewBindings.findChildViewById(rootView, id);
                            if (editJustification != null) {
                                id = R.id.inputLayoutDestiny;
                                TextInputLayout inputLayoutDestiny = ViewBindings.findChildViewById(rootView, id);
                                if (inputLayoutDestiny != null) {
                                    id = R.id.labelJustificativa;
                                    TextView labelJustificativa = ViewBindings.findChildViewById(rootView, id);
                                    if (labelJustificativa != null) {
                                        id = R.id.labelProject;
                                        TextView labelProject = ViewBindings.findChildViewById(rootView, id);
                                        if (labelProject != null) {
                                            id = R.id.labelReason;
                                            TextView labelReason = ViewBindings.findChildViewById(rootView, id);
                                            if (labelReason != null) {
                                                id = R.id.linear;
                                                // A view with this id of any class other than
                                                // RelativeLayout or its subclasses fails on this
                                                // assignment, not on the null check.
                                                RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
                                                if (linear != null) {
                                                    id = R.id.nextStep;
                                                    Button nextStep = ViewBindings.findChildViewById(rootView, id);
                                                    if (nextStep != null) {
                                                        id = R.id.radioGroupReason;
                                                        // Same rule for the custom radio group: the element
                                                        // class must be MultiLineRadioGroup or a subclass.
                                                        MultiLineRadioGroup radioGroupReason = ViewBindings.findChildViewById(rootView, id);
                                                        if (radioGroupReason != null) {
                                                            id = R.id.selectedDate;
                                                            TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
                                                            if (selectedDate != null) {
                                                                id = R.id.selectedNames;
                                                                TextView selectedNames = ViewBindings.findChildViewById(rootView, id);
                                                                if (selectedNames != null) {
                                                                    id = R.id.textInputAddressOrigin;
                                                                    TextInputLayout textInputAddressOrigin = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textInputAddressOrigin != null) {
                                                                        id = R.id.toolbar;
                                                                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                        if (toolbar != null) {
                                                                            id = R.id.value;
                                                                            TextView value = ViewBindings.findChildViewById(rootView, id);
                                                                            if (value != null) {
                                                                                id = R.id.view3;
                                                                                View view3 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (view3 != null) {
                                                                                    id = R.id.viewCostCenter;
                                                                                    View viewCostCenter = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (viewCostCenter != null) {
                                                                                        id = R.id.viewProject;
                                                                                        // Last lookup in the chain, so a missing viewProject
                                                                                        // is reported only after every other required view
                                                                                        // was found.
                                                                                        View viewProject = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (viewProject != null) {
                                                                                            // The root appears twice in these arguments, once as
                                                                                            // the root and once as container, so both fields
                                                                                            // hold the same view. The cast here repeats the
                                                                                            // earlier one and cannot fail once that one
                                                                                            // succeeded.
                                                                                            return new ActivityVoomMainBinding(
                                                                                                    (ConstraintLayout) rootView,
                                                                                                    addressDestination,
                                                                                                    addressOrigin,
                                                                                                    apBar,
                                                                                                    container,
                                                                                                    costCenter,
                                                                                                    descriptionCostCenter,
                                                                                                    editJustification,
                                                                                                    inputLayoutDestiny,
                                                                                                    labelJustificativa,
                                                                                                    labelProject,
                                                                                                    labelReason,
                                                                                                    linear,
                                                                                                    nextStep,
                                                                                                    radioGroupReason,
                                                                                                    selectedDate,
                                                                                                    selectedNames,
                                                                                                    textInputAddressOrigin,
                                                                                                    toolbar,
                                                                                                    value,
                                                                                                    view3,
                                                                                                    viewCostCenter,
                                                                                                    viewProject
                                                                                            );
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
        }

        // Reached only when a lookup returned null. Example: with selectedNames absent but all
        // earlier views present, id is R.id.selectedNames and getResourceName gives its full
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, and only the first missing id is named even if later
        // ones are also absent. No partial holder is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
