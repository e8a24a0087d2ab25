/*
 * Shows a small dialog whose picture is picked from the deeplink text, and hands control back to
 * the caller through lambdas when its button is pressed or it closes. None of the three
 * constructor values are saved, so an instance rebuilt by the system closes itself in onCreate.
 */
package com.willy.driver.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.willy.driver.R

class MessageRedirectDialogFragment(
    val onclickListener : () -> Unit = {},
    val deeplink : String = "",
    val dismissDialog: () -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without its caller's callbacks and deeplink: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.message_redirect_dialog, container, false)

        // Only onclickListener runs here; the fragment does not dismiss itself, so closing the
        // dialog is up to that callback.
        view.findViewById<Button>(R.id.close).setOnClickListener {
            onclickListener.invoke()
        }

        // Checks are case-sensitive substring matches and the first match wins: a deeplink
        // containing both "uber" and "cabify" gets the uber image, and an empty deeplink falls
        // through to destino.
        val avatar = when {
            deeplink.contains("uber")-> {
                R.drawable.uber_redirect
            }
            deeplink.contains("taxis99")-> {
                R.drawable.nine_nine_redirect
            }
            deeplink.contains("cabify")-> {
                R.drawable.cabify_redirect
            }
            deeplink.contains("wappa")-> {
                R.drawable.wappa_redirect
            }
            else -> {
                R.drawable.destino
            }
        }

        val image = view.findViewById<ImageView>(R.id.imageRedirect)
        image.setImageResource(avatar)

        return view
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissDialog.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissDialog.invoke()
    }
}
