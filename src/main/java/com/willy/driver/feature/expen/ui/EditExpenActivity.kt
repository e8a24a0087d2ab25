/*
 * Opens the fragment for one expense flow, chosen by comparing a title with string resources.
 * openFlow is an extension on View that overrides the base activity's hook. The branches are
 * tested top to bottom and the first equal title wins. A title that matches none of them, null
 * included, shows a snackbar and leaves the screen.
 */
package com.willy.driver.feature.expen.ui

import android.os.Bundle
import android.view.View

import com.willy.driver.R
import com.willy.driver.extension.addFragment
import com.willy.driver.extension.showSnackbarLong
import com.willy.driver.feature.expen.flow.advance.ui.EditAdvanceFragment
import com.willy.driver.feature.expen.flow.approval.ui.ApprovalAdvanceFragment
import com.willy.driver.feature.expen.flow.approval.ui.ApprovalExpenseFragment
import com.willy.driver.feature.expen.flow.expense.ui.EditExpenseFragment
import com.willy.driver.feature.expen.flow.expense.ui.EditKmExpenseFragment
import com.willy.driver.feature.expen.flow.report.ui.CreateReportFragment
import com.willy.driver.feature.expen.flow.report.ui.EditReportFragment
import com.willy.driver.feature.km.BaseFlowActivity

class EditExpenActivity : BaseFlowActivity() {

    /**
     * Inside this extension `this` is the receiver View, and it is what each branch hands to
     * addFragment as its first argument.
     */
    override fun View.openFlow(title: String?, containerView: View, bundle: Bundle) {
        when {
            title == getString(R.string.add_advance) -> addFragment(
                this, EditAdvanceFragment(), bundle
            )
            title == getString(R.string.edit_report) -> addFragment(
                this, EditReportFragment(), bundle
            )
            title == getString(R.string.report_create) -> addFragment(
                this, CreateReportFragment(), bundle
            )
            // Both the edit title and the add title lead to the same fragment; the bundle is what
            // separates the two cases.
            title == getString(R.string.edit_expense) || title == getString(R.string.adicionar_despesa) -> addFragment(
                this, EditExpenseFragment(), bundle
            )
            title == getString(R.string.edit_km) -> addFragment(
                this, EditKmExpenseFragment(), bundle
            )
            // The two approval flows also pass their own title string as a fourth argument to
            // addFragment; the other flows don't.
            title == getString(R.string.approval_advance) -> addFragment(
                this, ApprovalAdvanceFragment(), bundle, getString(R.string.approval_advance)
            )
            title == getString(R.string.approval_expense) -> addFragment(
                this, ApprovalExpenseFragment(), bundle, getString(R.string.approval_expense)
            )
            else -> {
                showSnackbarLong(containerView, "Fluxo desconhecido, favor contatar suporte")
                onBackPressed()
            }
        }
    }

}
