/*
 * Each request builds a fresh ConfigExpenseImpl, using the attached view as its Context and one of
 * two listener objects. Those listeners forward each answer to the view if it is still attached.
 * validateInputs reads the choices directly from ConfigActivity. The two build methods assemble
 * row lists from typeRows and customRows and hand them back through onItensAdapter or
 * onItensAdapterForKm. A view must be attached before any request, and answers that arrive after
 * detachView are dropped.
 */
package com.willy.driver.feature.expenold.presenter

import android.content.Context
import com.willy.driver.feature.expenold.ConfigActivity
import com.willy.driver.feature.expenold.adapter.ConfigAdapter
import com.willy.driver.feature.expenold.adapter.ExpenAdapterModel
import com.willy.driver.feature.expenold.adapter.ItemAdaper
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.expenoldservice.ConfigExpense
import com.willy.webservice.model.service.request.expenoldservice.model.Expense
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAdd
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAddResponse
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.profile.CustomField
import java.io.File

/**
 * The expense form of ConfigActivity: loads the config and the stored expense, adds, edits and
 * uploads through ConfigExpense, and builds the form's rows. Row view types: 0 addresses,
 * 1 expense type, 2 payment, 3 currency, 4 reason, 5 report, 6 project, 7 cost center,
 * 8 description, 9 value, 10 justification, 11 attachment, 12 QR code, 13 date, 14 km.
 */
class ConfigPresenterImpl : ConfigContract.ConfigPresenter {

    /**
     * Null before attachView and after detachView. Every callback is null-checked, so late answers
     * are dropped.
     */
    private var view: ConfigContract.ConfigView? = null

    override fun attachView(view: ConfigContract.ConfigView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    /**
     * Cast on each use. It throws if no view is attached or if the view is not a Context.
     */
    private val context: Context get() = view as Context

    // ConfigExpenseImpl reports to the one listener its constructor took, so config calls and
    // expense calls each have their own listener.
    private val listenerConfig = object : ConfigExpense.ListenerConfig {
        // Throwables go to onError and service messages go to onFailed. listenerExpense splits
        // them the same way.
        override fun onError(e: Throwable) {
            view?.onError(e)
        }

        override fun onError(message: String) {
            view?.onFailed(message)
        }

        override fun onSuccesConfig(config: ResponseBase<ExpenseConfig>) {
            view?.onSuccesConfig(config)
        }
    }

    private val listenerExpense = object : ConfigExpense.ListenerExpense {
        override fun onError(e: Throwable) {
            view?.onError(e)
        }

        override fun onError(message: String) {
            view?.onFailed(message)
        }

        override fun onExpense(response: ResponseBase<Expense>) {
            view?.onSuccesExpense(response)
        }

        // Add and edit both use this listener, so whichever success ConfigExpenseImpl reports for
        // them reaches onExpenseAdd.
        override fun onExpenseSucces(success: ExpenseAddResponse) {
            view?.onExpenseAdd(success)
        }

        override fun onUploadSucces(success: ExpenseAddResponse) {
            view?.onExpeneSuccesUpload(success)
        }
    }

    override fun expenseConfig() {
        ConfigExpense.ConfigExpenseImpl(context, listenerConfig).getExpenConfig()
    }

    override fun expemseAdd(expenseAdd: ExpenseAdd) {
        ConfigExpense.ConfigExpenseImpl(context, listenerExpense).addExpense(expenseAdd)
    }

    override fun expen(id: String) {
        ConfigExpense.ConfigExpenseImpl(context, listenerExpense).getExpense(id)
    }

    override fun expenseEdit(expenseAdd: ExpenseAdd, expenseId: String) {
        ConfigExpense.ConfigExpenseImpl(context, listenerExpense).editExpense(expenseAdd, expenseId)
    }

    override fun uploadAttachment(files: List<File>, expenseId: String) {
        ConfigExpense.ConfigExpenseImpl(context, listenerExpense).uploadExpense(files, expenseId)
    }

    /**
     * A new expense needs its type, cost center, currency and payment chosen and a value above
     * zero; the report is optional.
     */
    override fun validateInputs() {
        // Any other kind of view, or no view at all, gets no answer.
        val activity = view as? ConfigActivity ?: return
        // Checks run in order and the first failure wins. With no type and no currency chosen,
        // only the type message shows. A value of -1 marks an item that has not been chosen.
        val message = when {
            activity.expenseTypeId == -1 -> "Selecione o tipo de despesa"
            activity.costCenterId == -1 -> "Selecione o centro de custo"
            activity.currencyId == -1 -> "Selecione a moeda"
            activity.adapter.paymentSelected == -1 -> "Selecione a forma de pagamento"
            // A value of 0.0 fails and 0.01 passes.
            activity.adapter.value <= 0.0 -> "Informe o valor da despesa"
            else -> null
        }
        if (message == null) view?.onValidInputs() else view?.showMessageInputInvalid(message)
    }

    override fun buildItensAdapter(
        config: ResponseBase<ExpenseConfig>,
        reports: List<Report>,
        reasonFields: List<CustomField>,
        customFields: List<CustomField>,
        profile: ResultProfile
    ) {
        // The base rows are type, currency, payment, report and cost center.
        val itens = typeRows(config, reports)
        // Each insert index counts the rows already inserted, which gives type, date, value, QR
        // code, currency, payment, report, cost center. Reordering these three inserts changes the
        // layout.
        itens.add(1, ExpenAdapterModel(ConfigAdapter.DATE, listOf(ItemAdaper(1, "Data"))))
        itens.add(2, ExpenAdapterModel(ConfigAdapter.VALUE, listOf(ItemAdaper(1, "Valor"))))
        itens.add(3, ExpenAdapterModel(ConfigAdapter.QR_CODE, listOf(ItemAdaper(1, "Nota fiscal (QR Code)"))))
        itens.addAll(customRows(reasonFields, customFields))
        // The attachment row always comes last in this form.
        itens.add(ExpenAdapterModel(ConfigAdapter.ATTACHMENT, listOf(ItemAdaper(1, "Anexo"))))
        view?.onItensAdapter(itens)
    }

    override fun buildItensAdapterForKm(
        config: ResponseBase<ExpenseConfig>,
        reports: List<Report>,
        expense: Expense,
        reasonFields: List<CustomField>,
        customFields: List<CustomField>,
        profile: ResultProfile
    ) {
        // The km form starts with trip and distance. Unlike buildItensAdapter, it has no date, QR
        // code or attachment row, and the value row follows cost center.
        val itens = arrayListOf(
            ExpenAdapterModel(ConfigAdapter.ADDRESS, listOf(ItemAdaper(1, "Trajeto"))),
            ExpenAdapterModel(ConfigAdapter.KM, listOf(ItemAdaper(1, "Distância")))
        )
        itens.addAll(typeRows(config, reports))
        itens.add(ExpenAdapterModel(ConfigAdapter.VALUE, listOf(ItemAdaper(1, "Valor"))))
        itens.addAll(customRows(reasonFields, customFields))
        view?.onItensAdapterForKm(itens)
    }

    /** Expense type, currency, payment and report rows, then the cost center row. */
    private fun typeRows(
        config: ResponseBase<ExpenseConfig>,
        reports: List<Report>
    ): ArrayList<ExpenAdapterModel> {
        // Item ids come from the config and the reports, and currencies show their code. An empty
        // source list still yields its row, just with no items.
        return arrayListOf(
            ExpenAdapterModel(ConfigAdapter.EXPENSE_TYPE, config.result.expenseTypes.map { ItemAdaper(it.expenseTypeID, it.description) }),
            ExpenAdapterModel(ConfigAdapter.CURRENCY, config.result.currencies.map { ItemAdaper(it.currencyID, it.currencyCode) }),
            ExpenAdapterModel(ConfigAdapter.PAYMENT, config.result.paymentTypes.map { ItemAdaper(it.paymentTypeID, it.description) }),
            ExpenAdapterModel(ConfigAdapter.REPORT, reports.map { ItemAdaper(it.reportID, it.description) }),
            ExpenAdapterModel(ConfigAdapter.COST_CENTER, listOf(ItemAdaper(1, "Centro de Custo")))
        )
    }

    /**
     * Project (custom fields of typeID 1) and reason (typeID 2) rows when the profile has them,
     * the description row, and the justification row when a typeID 3 field exists.
     */
    private fun customRows(reasonFields: List<CustomField>, customFields: List<CustomField>): List<ExpenAdapterModel> {
        val itens = arrayListOf<ExpenAdapterModel>()
        // Only the presence of a typeID 1 field is checked, and the project row carries none of
        // the fields.
        if (customFields.any { it.typeID == 1 })
            itens.add(ExpenAdapterModel(ConfigAdapter.PROJECT, listOf(ItemAdaper(1, "Projeto"))))
        if (reasonFields.isNotEmpty())
            // The reason row carries all reasonFields, while the justification row carries only
            // the typeID 3 fields. For example, customFields with typeIDs 1, 3 and 3 and no reason
            // fields give project, description, and justification with two fields.
            itens.add(ExpenAdapterModel(ConfigAdapter.REASON, listOf(ItemAdaper(1, "Motivo", reasonFields))))
        itens.add(ExpenAdapterModel(ConfigAdapter.DESCRIPTION, listOf(ItemAdaper(1, "Descrição"))))
        val justification = customFields.filter { it.typeID == 3 }
        if (justification.isNotEmpty())
            itens.add(ExpenAdapterModel(ConfigAdapter.JUSTIFICATION, listOf(ItemAdaper(1, "Justificativa", justification))))
        return itens
    }
}
