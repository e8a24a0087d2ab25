/*
 * Pairs the expense form's view and presenter. The view asks ConfigPresenter for the config, the
 * stored expense, adding, editing, uploading, validation and the row lists. ConfigPresenterImpl
 * answers through the ConfigView callbacks.
 */
package com.willy.driver.feature.expenold.presenter

import com.willy.driver.base.BaseMVPPresenter
import com.willy.driver.base.BaseMVPView
import com.willy.driver.feature.expenold.adapter.ExpenAdapterModel
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.expenoldservice.model.Expense
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAdd
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAddResponse
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.profile.CustomField
import java.io.File

object ConfigContract {

    /**
     * Must also be a Context, because ConfigPresenterImpl casts the view to one for its requests.
     */
    interface ConfigView : BaseMVPView {
        fun onAttachmentSuccess(expenseAddResponse: ExpenseAddResponse)
        fun showMessageInputInvalid(message: String)
        /**
         * validateInputs calls either this or showMessageInputInvalid, which receives the first
         * missing choice.
         */
        fun onValidInputs()
        fun onExpenseModel(expenseAdd: ExpenseAdd)
        fun onSuccesConfig(config: ResponseBase<ExpenseConfig>)
        fun onSuccesExpense(expense: ResponseBase<Expense>)
        fun onExpeneSuccesUpload(expenseAddResponse: ExpenseAddResponse)
        fun onExpenseAdd(expenseAddResponse: ExpenseAddResponse)
        /**
         * onFailed receives a message string from the service listeners, and onError receives a
         * Throwable.
         */
        fun onFailed(e: String)
        fun onError(e: Throwable)
        /**
         * Receives the rows of the full form, while onItensAdapterForKm receives the shorter km
         * form.
         */
        fun onItensAdapter(items: List<ExpenAdapterModel>)
        fun onItensAdapterForKm(items: List<ExpenAdapterModel>)
    }

    /**
     * Every method returns Unit, so results arrive only through the attached view's callbacks.
     */
    interface ConfigPresenter : BaseMVPPresenter<ConfigView> {
        fun expenseConfig()
        fun expemseAdd(expenseAdd: ExpenseAdd)
        fun expen(id: String)
        fun buildItensAdapter(
            config: ResponseBase<ExpenseConfig>,
            reports: List<Report>,
            reasonFields: List<CustomField>,
            customFields: List<CustomField>,
            profile: ResultProfile
        )
        fun buildItensAdapterForKm(
            config: ResponseBase<ExpenseConfig>,
            reports: List<Report>,
            expense: Expense,
            reasonFields: List<CustomField>,
            customFields: List<CustomField>,
            profile: ResultProfile
        )
        fun uploadAttachment(files: List<File>, expenseId: String)
        fun validateInputs()
        fun expenseEdit(expenseAdd: ExpenseAdd, expenseId: String)
    }
}
