// Stand-in for the loaderviewlibrary's LoaderTextView (no registry serves it): a plain TextView,
// without the grey loading placeholder it draws while its text is empty.
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LoaderTextView extends AppCompatTextView {

    public LoaderTextView(Context context) {
        super(context);
    }

    public LoaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
