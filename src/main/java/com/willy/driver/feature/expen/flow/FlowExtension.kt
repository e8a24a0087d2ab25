package com.willy.driver.feature.expen.flow

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.willy.driver.extension.showToastLong
import com.willy.driver.feature.expen.data.model.StartFlowModel
import com.willy.driver.feature.expen.ui.EditExpenActivity
import com.willy.driver.feature.expen.ui.ExpenActivity
import com.willy.driver.feature.expenold.ExpenSelectActivity
import com.willy.driver.feature.expenold.api
import com.willy.driver.feature.expenold.adapter.ExpenAdapterModel
import com.willy.driver.feature.expenold.adapter.ItemAdaper
import com.willy.driver.feature.km.BaseFlowActivity
import java.io.Serializable

/**
 * Opens EditExpenActivity on the flow whose title is the text of the string resource, carrying the
 * chosen item and the profile ExpenActivity was started with.
 */
fun Fragment.openFlow(@StringRes title: Int, item: Serializable? = null) {
    val profile = (requireActivity() as ExpenActivity).getResultProfile()
    startActivity(
        Intent(requireContext(), EditExpenActivity::class.java)
            .putExtra(BaseFlowActivity.EDIT_EXPEN_FLOW_MODEL, StartFlowModel(getString(title), item, profile))
    )
}

/** The StartFlowModel BaseFlowActivity hands to the flow fragment in its arguments. */
val Fragment.flowModel: StartFlowModel?
    get() = arguments?.getSerializable(BaseFlowActivity.EDIT_EXPEN_FLOW_MODEL) as? StartFlowModel

/** Tells the user the flow's work is done and leaves the flow. */
fun Fragment.finishFlow(message: String) {
    showToastLong(requireContext(), message)
    requireActivity().finish()
}

fun Fragment.api() = (requireActivity() as AppCompatActivity).api()

/**
 * Lets the user pick one of the items in ExpenSelectActivity; the result is the last item picked,
 * null when the user left without picking.
 */
class PickItem : ActivityResultContract<List<ItemAdaper>, ItemAdaper?>() {

    override fun createIntent(context: Context, input: List<ItemAdaper>): Intent =
        Intent(context, ExpenSelectActivity::class.java).putExtra("expen", ExpenAdapterModel(0, input))

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): ItemAdaper? =
        (intent?.getSerializableExtra("itemSelected") as? ArrayList<ItemAdaper>)?.lastOrNull()
}
