/*
 * An abstract activity that hosts one flow screen, described by the StartFlowModel passed in the
 * intent. It inflates ActivityFlowEditBinding, sets the toolbar title from the model, and wires
 * back to onBackPressed. On first creation it hands the model, under the same key, to the
 * subclass's openFlow on fmEditExpen. On back, it picks an approval fragment by matching the
 * title, runs its onResume, then does the normal back.
 */
package com.willy.driver.feature.km

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.willy.driver.R
import com.willy.driver.databinding.ActivityFlowEditBinding
import com.willy.driver.extension.showSnackbarLong
import com.willy.driver.feature.expen.data.model.StartFlowModel
import com.willy.driver.feature.expen.flow.approval.ui.ApprovalAdvanceFragment
import com.willy.driver.feature.expen.flow.approval.ui.ApprovalExpenseFragment

abstract class BaseFlowActivity : AppCompatActivity() {

    companion object {
        /**
         * One key serves both to read the intent extra and to store the model in the bundle passed
         * to the flow.
         */
        const val EDIT_EXPEN_FLOW_MODEL = "keyEditExpenFlowModel"
    }

    internal val binding: ActivityFlowEditBinding by lazy {
        ActivityFlowEditBinding.inflate(layoutInflater)
    }

    internal val startFlowModel: StartFlowModel? by lazy {
        // The safe cast gives null when the extra is missing or of another type; the title is then
        // null too.
        intent.getSerializableExtra(EDIT_EXPEN_FLOW_MODEL) as? StartFlowModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        configToolbar()

        // Skipped after recreation, when the fragment manager restores the fragments already
        // shown, so the flow is not opened twice.
        if (savedInstanceState == null) {
            binding.fmEditExpen.openFlow(startFlowModel?.title, binding.containerEditExpen, Bundle().apply {
                putSerializable(EDIT_EXPEN_FLOW_MODEL, startFlowModel)
            })
        }
    }

    private fun configToolbar() {
        binding.backButton.setOnClickListener { onBackPressed() }
        binding.editExpenTitle.text = startFlowModel?.title
    }

    override fun onBackPressed() {
        binding.editExpenTitle.text = startFlowModel?.title
        // The fragment must have been added with the same string as its tag; if it is missing, the
        // non-null cast throws.
        if(startFlowModel?.title == getString(R.string.approval_advance)){
            val advivadvance : ApprovalAdvanceFragment = supportFragmentManager.findFragmentByTag(getString(R.string.approval_advance)) as ApprovalAdvanceFragment
            advivadvance.onResume()
        }
        else if(startFlowModel?.title == getString(R.string.approval_expense)){
            val expense : ApprovalExpenseFragment = supportFragmentManager.findFragmentByTag(getString(R.string.approval_expense)) as ApprovalExpenseFragment
            expense.onResume()
        }
        else {
            // Any other title, including null, only shows a message; back still proceeds.
            binding.containerEditExpen.showSnackbarLong("Fluxo desconhecido, favor contatar suporte")
        }

        // The default back handling runs after every branch.
        super.onBackPressed()
    }

    /**
     * Subclasses open the flow; the receiver is fmEditExpen, with the model's title, the container
     * and the bundle holding the model.
     */
    abstract fun View.openFlow(title: String?, containerView: View, bundle: Bundle)
}
