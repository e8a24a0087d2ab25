/*
 * Shows a dialog that asks for a justification text and passes it to an optional listener.
 * onCreateView inflates the layout and wires the OK button. If the field is empty, a long toast
 * appears and the dialog stays open. Otherwise the text goes to the listener and the dialog
 * dismisses itself.
 */
package com.willy.driver.feature.expen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.willy.driver.R
import com.willy.driver.customview.EditTextTitle

class CustomDialogFragment(val listener: JustificationListener? = null) : DialogFragment(
    ) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without its caller's listener, a justification would go nowhere:
        // it closes, and the user asks for it again.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.fragment_custom_dialog, container, false)
        val btOk = view.findViewById<Button>(R.id.btOk)
        val text = view.findViewById<EditTextTitle>(R.id.text)

        btOk.setOnClickListener {
            // Null and "" are both rejected here, but text made only of spaces is not empty and
            // goes through.
            if (text.textString().isNullOrEmpty())
                Toast.makeText(
                    requireActivity(),
                    "Necessário preencher justificativa",
                    Toast.LENGTH_LONG
                ).show()
            else {
                // With no listener the text is dropped, and the dialog still closes.
                listener?.onJustificationOk(text.textString())
                this.dismiss()
            }
        }

        return view
    }

    /**
     * Callback for the caller; it is invoked at most once per OK click, just before dismiss.
     */
    interface JustificationListener {
        fun onJustificationOk(text: String)
    }
}
