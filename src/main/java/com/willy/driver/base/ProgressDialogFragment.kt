/*
 * Shows a full-screen loading dialog that cannot be cancelled, with a Lottie animation, an
 * optional second animation and an optional card with a ride name and price. newInstance packs
 * every value into the arguments bundle, onCreate reads them back into fields, and onCreateView
 * builds the view from those fields. Because the values live in arguments, they survive the system
 * rebuilding the fragment. updateAnimation only changes the field, so it has an effect only before
 * the view is inflated.
 */
package com.willy.driver.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.willy.driver.R
import com.willy.driver.extension.formatNumber

class ProgressDialogFragment : DialogFragment() {

    private var messageLoading: String? = null
    private var idAnimation: Int = 0
    private var idAnimationBottom: Int = 0
    private var nameDrive: String = ""
    private var priceDrive: String = ""

    /**
     * The style is set before super.onCreate so the dialog is built without a frame; API 21 and
     * later get a full-screen Material theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_Light_NoActionBar)
        } else {
            setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        }
        super.onCreate(savedInstanceState)
        // Missing keys give empty strings and zero; with no arguments at all, the fields keep
        // those same defaults.
        arguments?.let {
            messageLoading = it.getString(ARG_TITLE, "")
            idAnimation = it.getInt(ARG_RAW)
            idAnimationBottom = it.getInt(ARG_RAW_BOTTOM)
            nameDrive = it.getString(NAME_DRIVE, "")
            priceDrive = it.getString(PRICE_DRIVE, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val view: View = inflater.inflate(
           R.layout.dialog_progress, container, false)

        val progressLottie = view.findViewById<LottieAnimationView>(R.id.progressAnimationView)
        progressLottie.setAnimation(idAnimation)
        // Zero means no bottom animation, so the second view keeps whatever its layout gives it.
        if (idAnimationBottom != 0){
            val progressLottieBottom = view.findViewById<LottieAnimationView>(R.id.textAnimationView)
            progressLottieBottom.setAnimation(idAnimationBottom)
        }

        // Show the ride info card only when there is something to display
        if (nameDrive.isNotEmpty() || priceDrive.isNotEmpty()){
            view.findViewById<View>(R.id.cardInfoDrive).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.name).text = nameDrive
            view.findViewById<TextView>(R.id.estimative).text = priceDrive.formatNumber()
        }
        return view
    }

    /**
     * After recreation, onCreate rereads ARG_RAW from arguments, so the id set here is lost.
     */
    fun updateAnimation(res: Int){
        this.idAnimation = res
    }

    companion object {

        private const val ARG_TITLE = "TITLE"
        private const val ARG_RAW = "RAW"
        private const val ARG_RAW_BOTTOM = "RAW_BOTTOM"
        private const val NAME_DRIVE = "NAME_DRIVE"
        private const val PRICE_DRIVE = "PRICE_DRIVE"

        /**
         * Values go into a Bundle because the system rebuilds fragments through the empty
         * constructor.
         */
        fun newInstance(
            title: String,
            raw: Int,
            rawBottom: Int,
            nameDrive : String = "",
            priceDrive : String = "",
        ): ProgressDialogFragment {
            val fragment = ProgressDialogFragment()

            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putInt(ARG_RAW, raw)
            args.putInt(ARG_RAW_BOTTOM, rawBottom)
            args.putString(NAME_DRIVE, nameDrive)
            args.putString(PRICE_DRIVE, priceDrive)
            fragment.arguments = args
            // Back presses and outside touches do not close it; the caller must dismiss it.
            fragment.isCancelable = false
            return fragment
        }
    }

}
