/*
 * Holds the root of the receipt_fragment layout and its single RecyclerView, listReceipt. inflate
 * builds the tree and optionally adds it to a parent. bind then checks that the list exists before
 * constructing the holder. Nothing here sets an adapter or layout manager on the list, so callers
 * configure listReceipt after binding.
 */
package com.willy.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.driver.R;

/**
 * A view binding class for the layout resource R.layout.receipt_fragment.
 */
public final class ReceiptFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView listReceipt;

    private ReceiptFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView listReceipt) {
        this.rootView = rootView;
        this.listReceipt = listReceipt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the return value as the inflated root rather than
        // the parent. With true, the inflater would return the parent, and bind would search and
        // cast the wrong view.
        View root = inflater.inflate(R.layout.receipt_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReceiptFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.listReceipt;
            RecyclerView listReceipt = ViewBindings.findChildViewById(rootView, id);
            if (listReceipt == null) {
                break missingId;
            }

            return new ReceiptFragmentBinding((ConstraintLayout) rootView, listReceipt);
        }
        // Example message: Missing required view with ID: com.willy.driver:id/listReceipt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
