package com.willy.driver.feature.expen.flow.approval.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.willy.driver.feature.expenold.enqueueOn
import com.willy.driver.feature.expen.flow.finishFlow
import com.willy.driver.feature.expen.ui.CustomDialogFragment
import retrofit2.Call

/**
 * The approve and reject buttons of an approval flow: approving sends at once; rejecting asks for a
 * justification first (CustomDialogFragment refuses an empty one) and sends it with the refusal.
 */
fun <T> Fragment.setUpDecision(
    btApprove: View, btReject: View, root: View, approve: () -> Call<T>, refuse: (String) -> Call<T>
) {
    btApprove.setOnClickListener { approve().enqueueOn(root) { finishFlow("Aprovado com sucesso") } }
    btReject.setOnClickListener {
        CustomDialogFragment(object : CustomDialogFragment.JustificationListener {
            override fun onJustificationOk(text: String) {
                refuse(text).enqueueOn(root) { finishFlow("Reprovado com sucesso") }
            }
        }).show(childFragmentManager, "justification")
    }
}
