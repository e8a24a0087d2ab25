/*
 * Shows an error dialog with an image, an optional message and a close button that runs a callback
 * given to the constructor before it dismisses. Those values live only in constructor properties
 * and are not saved across recreation. A recreated instance dismisses itself in onCreate. show
 * adds the fragment through its own transaction and drops the IllegalStateException that commit
 * can throw.
 */
package com.willy.driver.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.willy.driver.R

class ErrorDialogFragment (
    val onclickListener : () -> Unit = {},
    val resImage: Int = 0,
    val message: String? = ""
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, restored process) without its caller's callback and
        // content: it closes, as its caller shows a new one when needed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.dialog_error, container, false)

        rootView.findViewById<Button>(R.id.close)
            .setOnClickListener {
                onclickListener.invoke()
                dismiss()
            }


        // A null message leaves the label at its layout visibility; the default empty string still
        // makes it visible with no text.
        message?.let {
            rootView.findViewById<TextView>(R.id.labelMessage).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.labelMessage).text = it
        }
        rootView.findViewById<ImageView>(R.id.imageError).setImageResource(resImage)

        return rootView
    }

    // This replaces the default show with a plain add-and-commit. If commit throws
    // IllegalStateException, the exception is logged and the dialog is not shown.
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            Log.d("ABSDIALOGFRAG", "Exception", e)
        }

    }


}
