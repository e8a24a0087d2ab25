/*
 * Shows a full-screen, non-cancelable dialog that tells the user they lack access to a section,
 * with a Lottie animation, a title text and icons chosen by a section key. newInstance packs the
 * title, the animation resource and the key into the fragment arguments. onCreate reads them back,
 * and onCreateView builds the layout and picks one of three icon and text arrangements from the
 * key. The close button is the only way out, because newInstance turns cancelling off.
 */
package com.willy.driver.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.airbnb.lottie.LottieAnimationView
import com.willy.driver.R

/**
 * The three fields below are set only from the arguments in onCreate, so the fragment must be
 * created through newInstance; message and messageLoading are lateinit and are read in
 * onCreateView.
 */
class AutorizationDialogFragment : DialogFragment() {

    private lateinit var message: String
    private lateinit var messageLoading: String
    private var idAnimation: Int = 0

    /**
     * setStyle runs before super.onCreate so the no-title, full-screen theme is in place before
     * the dialog is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        } else {
            setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
        }
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            messageLoading = arguments?.getString(ARG_TITLE)!!
            message = arguments?.getString(ARG_MESSAGE)!!
            idAnimation = arguments?.getInt(ARG_RAW)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val rootView = inflater.inflate(R.layout.dialog_autorization, container, false)
        val progressAnimationView = rootView.findViewById<LottieAnimationView>(R.id.progressAnimationView)
        // idAnimation is a raw resource id passed by the caller; BaseMVPActivity passes
        // R.raw.alert_animation.
        progressAnimationView.setAnimation(idAnimation)
        // The key selects the layout variant: "Km" and "Expen" get their own icons, and every
        // other key (for example "Payment", "Voom" or "Driver") keeps the default with the km
        // message and icon visible.
        when(message) {
            "Km" -> viewKm(rootView)
            "Expen" -> viewExpen(rootView)
            else -> viewDefault(rootView)
        }
        val textAlert = rootView.findViewById<TextView>(R.id.textAlert)
        textAlert.text = messageLoading

        // This button is the only way to close the dialog, since isCancelable is false.
        rootView.findViewById<Button>(R.id.close).setOnClickListener { dismiss() }
        return rootView
    }

    private fun viewDefault(rootView: View) {
        rootView.findViewById<TextView>(R.id.messageKm).visibility = View.VISIBLE
        rootView.findViewById<ImageView>(R.id.icKm).visibility = View.VISIBLE
    }

    /**
     * This reuses the icExpen view for the car picture, sets the km menu icon as the title icon
     * and hides icKm; messageKm keeps the layout's visibility.
     */
    private fun viewKm(rootView: View) {
        rootView.findViewById<TextView>(R.id.textClick).text = getString(R.string.message_autorization_on_click,"Driver")
        rootView.findViewById<ImageView>(R.id.icExpen).setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.car))
        rootView.findViewById<ImageView>(R.id.icTitle).setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_km_menu))
        rootView.findViewById<ImageView>(R.id.icKm).visibility = View.GONE
    }

    /**
     * This hides both km views and shows the car and expense icons; the click hint uses the same
     * formatted string as the km variant.
     */
    private fun viewExpen(rootView: View) {
        rootView.findViewById<TextView>(R.id.textClick).text = getString(R.string.message_autorization_on_click,"Driver")
        rootView.findViewById<TextView>(R.id.messageKm).visibility = View.GONE
        rootView.findViewById<ImageView>(R.id.icKm).visibility = View.GONE
        rootView.findViewById<ImageView>(R.id.icExpen).setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.car))
        rootView.findViewById<ImageView>(R.id.icTitle).setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.expen))

    }

    companion object {
        private const val ARG_TITLE = "TITLE"
        private const val ARG_MESSAGE = "MESSAGE"
        private const val ARG_RAW = "RAW"

        /**
         * title becomes the text in textAlert and message becomes the variant key. Back press and
         * outside touches do not close the dialog because isCancelable is false.
         */
        fun newInstance(title: String, raw: Int, message: String): AutorizationDialogFragment {
            val argsFragment = AutorizationDialogFragment()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            args.putInt(ARG_RAW, raw)
            argsFragment.arguments = args
            argsFragment.isCancelable = false
            return argsFragment
        }


    }
}
