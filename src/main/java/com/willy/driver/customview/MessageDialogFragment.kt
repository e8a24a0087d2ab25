/*
 * A dialog fragment that shows a title and a message from its arguments and reports the OK press
 * to a listener stored in the same Bundle. Before showing it, callers must put a DialogParameters
 * under DIALOGPARAMETERSKEY and a MessageDialogListener under LISTENERKEY. Both are read lazily
 * with requireArguments and a cast, so a missing or wrong-typed entry throws on first use.
 * onCreateDialog sets cancelability, onCreateView returns the binding root, and onViewCreated
 * fills the texts and wires the button.
 */
package com.willy.driver.customview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.willy.driver.databinding.FragmentMessageDialogBinding
import java.io.Serializable

class MessageDialogFragment : DialogFragment() {
    companion object {
        const val LISTENERKEY = "LISTENERKEYITEM"
        const val DIALOGPARAMETERSKEY = "DIALOGPARAMETERSKEYITEM"
    }

    /**
     * Serializable so it can go into the arguments Bundle. canCancel defaults to false, which
     * makes the dialog non-dismissable by back press or outside touch.
     */
    data class DialogParameters(val title: String, val message: String, val canCancel: Boolean = false): Serializable

    private val listener by lazy { requireArguments().getSerializable(
        LISTENERKEY) as MessageDialogListener }

    private val parameters by lazy { requireArguments().getSerializable(
        DIALOGPARAMETERSKEY) as DialogParameters }

    /**
     * Inflated once with no parent; onCreateView hands its root to the fragment.
     */
    private val binding by lazy { FragmentMessageDialogBinding.inflate(layoutInflater) }

    /**
     * Must be Serializable to travel in the arguments Bundle alongside the parameters.
     */
    interface MessageDialogListener : Serializable {
        fun onOkClick()
        fun onCancelClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before the view exists, so this is the first read of the arguments.
        isCancelable = parameters.canCancel
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = parameters.title
        binding.message.text = parameters.message

        binding.btOk.setOnClickListener {
            listener.onOkClick()
            // The listener runs before the dialog is dismissed.
            dismiss()
        }
    }
}
