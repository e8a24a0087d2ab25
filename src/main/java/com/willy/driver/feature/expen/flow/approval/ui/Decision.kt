package com.willy.driver.feature.expen.flow.approval.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.willy.driver.extension.showSnackbarLong
import com.willy.driver.feature.expen.flow.finishFlow
import com.willy.driver.feature.expen.flow.request
import com.willy.driver.feature.expen.ui.CustomDialogFragment
import retrofit2.Call

/**
 * The approve and reject buttons of an approval flow: approving sends at once; rejecting asks for a
 * justification first (CustomDialogFragment refuses an empty one) and sends it as the observation.
 */
fun <T> Fragment.setUpDecision(
    btApprove: View, btReject: View, root: View, decide: (approved: Boolean, observation: String?) -> Call<T>
) {
    fun send(approved: Boolean, observation: String?) {
        btApprove.isEnabled = false
        btReject.isEnabled = false
        decide(approved, observation).request(this, {
            btApprove.isEnabled = true
            btReject.isEnabled = true
            root.showSnackbarLong(it)
        }) { finishFlow(if (approved) "Aprovado com sucesso" else "Reprovado com sucesso") }
    }
    btApprove.setOnClickListener { send(true, null) }
    btReject.setOnClickListener {
        CustomDialogFragment(object : CustomDialogFragment.JustificationListener {
            override fun onJustificationOk(text: String) = send(false, text)
        }).show(childFragmentManager, "justification")
    }
}
