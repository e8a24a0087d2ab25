/*
 * Ties the activity_voom_config layout to a typed holder whose public fields reference its labels,
 * text inputs, spinners, progress bar, button, app bar, toolbar and plain View elements. Callers
 * either inflate the layout through one of the two inflate overloads or hand an existing root to
 * bind, and both routes end in bind. bind walks a fixed chain of id lookups and constructs the
 * holder only once every required view has been found. The first lookup that fails stops the chain
 * and becomes a NullPointerException naming that id. The holder keeps references only, so it reads
 * and writes the live views of the tree it came from.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.willy.driver.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and every field is
 * assigned exactly once there.
 */
public final class ActivityVoomConfigBinding implements ViewBinding {

    /**
     * The same object is also stored in container, so getRoot() and the container field are two
     * references to one view.
     */
    private final ConstraintLayout rootView;

    /**
     * Looked up first, so a layout missing it fails before the root is cast or any other view is
     * searched.
     */
    public final AppBarLayout apBar;
    /**
     * Not a lookup result: bind fills it with the root itself rather than searching for a child
     * with this id.
     */
    public final ConstraintLayout container;
    public final TextView labelDoc;
    public final TextView labelItens;
    public final TextView labelNaturality;
    public final TextView labelPersonalItem;
    public final TextView labelPeso;
    public final TextView labelQtd;
    public final Button nextStep;
    public final ProgressBar progressBar;
    /**
     * Each field's declared class must match the class of its element in the layout, or be a
     * superclass of it, because bind's assignments cast to it. For example, selectedDoc must be an
     * EditText while selectedDate only needs to be a TextView.
     */
    public final TextView selectedDate;
    public final EditText selectedDoc;
    public final TextView selectedNaturality;
    public final EditText selectedPeso;
    /**
     * Only the Spinner references are held. No adapter or listener is attached here, so any
     * entries come from the layout or from code that uses this binding.
     */
    public final Spinner spinnerBagage;
    public final Spinner spinnerPersonalItem;
    public final Toolbar toolbar;
    public final TextView value;
    /**
     * view3 through view8 are typed as plain View, so any element class in the layout satisfies
     * them, and only the presence of their ids is required.
     */
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;

    private ActivityVoomConfigBinding(ConstraintLayout rootView,
                                      AppBarLayout apBar,
                                      ConstraintLayout container,
                                      TextView labelDoc,
                                      TextView labelItens,
                                      TextView labelNaturality,
                                      TextView labelPersonalItem,
                                      TextView labelPeso,
                                      TextView labelQtd,
                                      Button nextStep,
                                      ProgressBar progressBar,
                                      TextView selectedDate,
                                      EditText selectedDoc,
                                      TextView selectedNaturality,
                                      EditText selectedPeso,
                                      Spinner spinnerBagage,
                                      Spinner spinnerPersonalItem,
                                      Toolbar toolbar,
                                      TextView value,
                                      View view3,
                                      View view4,
                                      View view5,
                                      View view6,
                                      View view7,
                                      View view8) {
        // No null checks here, because bind has already confirmed that each argument is non-null
        // before calling.
        this.rootView = rootView;
        this.apBar = apBar;
        this.container = container;
        this.labelDoc = labelDoc;
        this.labelItens = labelItens;
        this.labelNaturality = labelNaturality;
        this.labelPersonalItem = labelPersonalItem;
        this.labelPeso = labelPeso;
        this.labelQtd = labelQtd;
        this.nextStep = nextStep;
        this.progressBar = progressBar;
        this.selectedDate = selectedDate;
        this.selectedDoc = selectedDoc;
        this.selectedNaturality = selectedNaturality;
        this.selectedPeso = selectedPeso;
        this.spinnerBagage = spinnerBagage;
        this.spinnerPersonalItem = spinnerPersonalItem;
        this.toolbar = toolbar;
        this.value = value;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to the constructor. The override narrows
        // ViewBinding's View return type so callers can use layout-specific methods without a
        // cast.
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root is built without a parent's layout
     * params and stays detached.
     */
    public static ActivityVoomConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVoomConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than parent. A parent,
        // when given, only supplies layout params at this point.
        View root = inflater.inflate(R.layout.activity_voom_config, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException. The
        // view is attached before bind runs, so a bind failure leaves it already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout root, not parent, so its lookups search only this layout's
        // tree.
        return bind(root);
    }

    public static ActivityVoomConfigBinding bind(View rootView) {

        // Holds the id of the lookup in progress. A failed check leaves it on the first missing
        // id, which the error message then reports.
        int id;
        id = R.id.ap_bar;
        // The generic findChildViewById returns null when no matching view is found. When one
        // exists but is not an AppBarLayout, the implicit cast on this assignment throws
        // ClassCastException instead, so the two failures surface as different exceptions.
        AppBarLayout apBar = ViewBindings.findChildViewById(rootView, id);
        if (apBar != null) {
            // The root layout itself is the container view.
            ConstraintLayout container = (ConstraintLayout) rootView;
            // Each nested check below guards one required view, and the lookups run in this
            // written order. The reported id is therefore always the earliest missing one in the
            // sequence: with both labelDoc and labelPeso absent, labelDoc is named.
            id = R.id.labelDoc;
            TextView labelDoc = ViewBindings.findChildViewById(rootView, id);
            if (labelDoc != null) {
                id = R.id.labelItens;
                TextView labelItens = ViewBindings.findChildViewById(rootView, id);
                if (labelItens != null) {
                    id = R.id.labelNaturality;
                    TextView labelNaturality = ViewBindings.findChildViewById(rootView, id);
                    if (labelNaturality != null) {
                        id = R.id.labelPersonalItem;
                        TextView labelPersonalItem = ViewBindings.findChildViewById(rootView, id);
                        if (labelPersonalItem != null) {
                            id = R.id.labelPeso;
                            TextView labelPeso = ViewBindings.findChildViewById(rootView, id);
                            if (labelPeso != null) {
                                id = R.id.labelQtd;
                                TextView labelQtd = ViewBindings.findChildViewById(rootView, id);
                                if (labelQtd != null) {
                                    // Field names are camel-case forms of the layout ids.
                                    // Renaming an id in the layout needs the same rename here.
                                    id = R.id.nextStep;
                                    Button nextStep = ViewBindings.findChildViewById(rootView, id);
                                    if (nextStep != null) {
                                        id = R.id.progressBar;
                                        // A ProgressBar found here is bound as-is, and its
                                        // visibility is left as the layout declares it.
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = R.id.selectedDate;
                                            TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
                                            if (selectedDate != null) {
                                                id = R.id.selectedDoc;
                                                EditText selectedDoc = ViewBindings.findChildViewById(rootView, id);
                                                if (selectedDoc != null) {
                                                    id = R.id.selectedNaturality;
                                                    TextView selectedNaturality = ViewBindings.findChildViewById(rootView, id);
                                                    if (selectedNaturality != null) {
                                                        id = R.id.selectedPeso;
                                                        EditText selectedPeso = ViewBindings.findChildViewById(rootView, id);
                                                        if (selectedPeso != null) {
                                                            id = R.id.spinnerBagage;
                                                            // A view with this id that is not a Spinner fails on
                                                            // the cast in this assignment, not on the null check
                                                            // that follows.
                                                            Spinner spinnerBagage = ViewBindings.findChildViewById(rootView, id);
                                                            if (spinnerBagage != null) {
                                                                id = R.id.spinnerPersonalItem;
                                                                Spinner spinnerPersonalItem = ViewBindings.findChildViewById(rootView, id);
                                                                if (spinnerPersonalItem != null) {
                                                                    id = R.id.toolbar;
                                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                    if (toolbar != null) {
                                                                        id = R.id.value;
                                                                        TextView value = ViewBindings.findChildViewById(rootView, id);
                                                                        if (value != null) {
                                                                            id = R.id.view3;
                                                                            // Plain View lookups can fail only on absence, never
                                                                            // on type, since every element is a View.
                                                                            View view3 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (view3 != null) {
                                                                                id = R.id.view4;
                                                                                View view4 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (view4 != null) {
                                                                                    id = R.id.view5;
                                                                                    View view5 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (view5 != null) {
                                                                                        id = R.id.view6;
                                                                                        View view6 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (view6 != null) {
                                                                                            id = R.id.view7;
                                                                                            View view7 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (view7 != null) {
                                                                                                id = R.id.view8;
                                                                                                View view8 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (view8 != null) {
                                                                                                    // Both the root argument and the container argument
                                                                                                    // refer to rootView, so the new holder stores one
                                                                                                    // view under two fields. This cast repeats the one
                                                                                                    // made for container and cannot fail once that one
                                                                                                    // succeeded.
                                                                                                    return new ActivityVoomConfigBinding(
                                                                                                            (ConstraintLayout) rootView,
                                                                                                            apBar,
                                                                                                            container,
                                                                                                            labelDoc,
                                                                                                            labelItens,
                                                                                                            labelNaturality,
                                                                                                            labelPersonalItem,
                                                                                                            labelPeso,
                                                                                                            labelQtd,
                                                                                                            nextStep,
                                                                                                            progressBar,
                                                                                                            selectedDate,
                                                                                                            selectedDoc,
                                                                                                            selectedNaturality,
                                                                                                            selectedPeso,
                                                                                                            spinnerBagage,
                                                                                                            spinnerPersonalItem,
                                                                                                            toolbar,
                                                                                                            value,
                                                                                                            view3,
                                                                                                            view4,
                                                                                                            view5,
                                                                                                            view6,
                                                                                                            view7,
                                                                                                            view8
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
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the numeric id into a
        // readable package:type/entry name, for example one ending in id/selectedPeso when that
        // EditText is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so code that handles a broken layout must catch that
        // type. The whole bind call aborts, and no partial holder exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
