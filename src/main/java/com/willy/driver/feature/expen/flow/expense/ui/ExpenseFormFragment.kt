/*
 * Keeps the form's choices as ids and drives the loading. setUpForm takes the subclass's views,
 * builds the custom field list, prefills from the profile or the pending item, and starts two
 * loads: the config and the reports. Once the config arrives, an add is ready; an edit then
 * fetches the stored Expense, and onExpense fills the ids from it. save checks that every id has
 * been chosen, builds an ExpenseAdd, and either adds or edits. The success callbacks end the flow,
 * and errors hide the spinner and show a message. The lateinit views are set only by setUpForm, so
 * it must run before any picker result or callback uses them.
 */
package com.willy.driver.feature.expen.flow.expense.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.customview.TextViewButtonSubtitle
import com.willy.driver.extension.showSnackbarLong
import com.willy.driver.feature.expen.flow.PickItem
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.expense.adapter.CustomFieldAdapter
import com.willy.driver.feature.expen.flow.expense.adapter.PaymentAdapter
import com.willy.driver.feature.expen.flow.finishFlow
import com.willy.driver.feature.expen.flow.flowModel
import com.willy.driver.feature.expenold.enqueueOn
import com.willy.driver.feature.expenold.adapter.ItemAdaper
import com.willy.webservice.api.base.PaymentCards
import com.willy.webservice.model.service.request.expenoldservice.ConfigExpense
import com.willy.webservice.model.service.request.expenoldservice.Expen
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.Expense
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAdd
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAddResponse
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.Pending
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.profile.CustomFieldItemRequest

/**
 * What the add/edit and the km expense forms share: the report, cost center, currency and payment
 * pickers, the profile's custom fields, loading the config (and, to edit, the stored expense) and
 * saving. -1 marks a choice not yet made.
 */
abstract class ExpenseFormFragment : Fragment(), ConfigExpense.ListenerConfig, ConfigExpense.ListenerExpense,
    Expen.Listener, Expen.ListenerReport {

    /** The expense being edited; null when adding one. */
    protected val pending get() = flowModel?.item as? Pending
    /**
     * Read from the flow model. Without it, the form offers no custom fields and no cost center.
     */
    private val profile get() = flowModel?.profile

    /**
     * Replaced by onSuccesConfig; until then, the pickers read a default ExpenseConfig.
     */
    protected var config = ExpenseConfig()
    /**
     * Set only by onExpense, so it stays null when adding.
     */
    protected var expense: Expense? = null
    /**
     * Filled by onSuccesReport; it is an empty list until then.
     */
    private var reports = listOf<Report>()
    /**
     * save refuses to send while any of these five ids is still negative.
     */
    protected var expenseTypeId = -1
    private var reportId = -1
    private var costCenterId = -1
    private var paymentTypeId = -1
    protected var currencyId = -1

    /**
     * Set by setUpForm; reading any of these before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var root: View
    private lateinit var pbView: View
    private lateinit var tbCostCenter: TextViewButtonSubtitle
    private lateinit var tbCurrency: TextViewButtonSubtitle
    private lateinit var tbPaymentForm: TextViewButtonSubtitle
    private lateinit var tbReport: TextViewButtonSubtitle
    private lateinit var customFields: CustomFieldAdapter

    /**
     * Remembers which field's picker is open, so the result goes into the right slot.
     */
    private var pickedField = -1
    private val pickCustomField = registerForActivityResult(PickItem()) { picked ->
        picked ?: return@registerForActivityResult
        // The picker was given each item's index as its id, so picked.id indexes customFieldsItems
        // directly; picking the second item returns id 1.
        customFields.select(pickedField, customFields.fields[pickedField].customFieldsItems[picked.id])
    }
    private val pickReport = registerForActivityResult(PickItem()) { picked ->
        picked ?: return@registerForActivityResult
        // The picker's ids are reportIDs, so the pick is stored as it is.
        reportId = picked.id
        tbReport.subtitle = picked.description
    }
    private val pickCostCenter = registerForActivityResult(PickItem()) { picked ->
        picked ?: return@registerForActivityResult
        costCenterId = picked.id
        tbCostCenter.subtitle = picked.description
    }
    protected val pickCurrency = registerForActivityResult(PickItem()) { picked ->
        picked ?: return@registerForActivityResult
        currencyId = picked.id
        tbCurrency.subtitle = picked.description
    }

    protected fun setUpForm(
        root: View, pbView: View, tbCostCenter: TextViewButtonSubtitle, tbCurrency: TextViewButtonSubtitle,
        tbPaymentForm: TextViewButtonSubtitle, tbReport: TextViewButtonSubtitle, rvCustomFields: RecyclerView
    ) {
        this.root = root
        this.pbView = pbView
        this.tbCostCenter = tbCostCenter
        this.tbCurrency = tbCurrency
        this.tbPaymentForm = tbPaymentForm
        this.tbReport = tbReport
        // Keeps only fields of type 1 or 2, the two types CustomFieldAdapter labels. A profile
        // without fields gives an empty list.
        customFields = CustomFieldAdapter(profile?.result?.customFields.orEmpty().filter { it.typeID == 1 || it.typeID == 2 }) {
            pickedField = it
            // Lists the items with their index as the id, which the pickCustomField result relies
            // on.
            pickCustomField.launch(customFields.fields[it].customFieldsItems.mapIndexed { index, item -> ItemAdaper(index, item.text) })
        }
        rvCustomFields.layoutManager = LinearLayoutManager(context)
        rvCustomFields.adapter = customFields

        // A new expense starts with the profile's cost center, while an edit waits for the stored
        // expense's cost center.
        profile?.result?.costCenter?.takeIf { pending == null }?.let {
            costCenterId = it.costCenterID
            tbCostCenter.subtitle = it.description
        }
        // An edit prefills the report and the shown currency; currencyId itself is only set later,
        // in onExpense.
        pending?.let {
            reportId = it.reportID
            tbReport.subtitle = it.report
            tbCurrency.subtitle = it.currency
        }
        tbReport.setOnClickListener { pickReport.launch(reports.map { ItemAdaper(it.reportID, it.description) }) }
        tbCostCenter.setOnClickListener {
            // The only cost center offered is the profile's, so without one the list is empty.
            pickCostCenter.launch(listOfNotNull(profile?.result?.costCenter).map { ItemAdaper(it.costCenterID, it.description) })
        }
        // Reads config at the moment of the tap, so it offers what onSuccesConfig stored.
        tbCurrency.setOnClickListener { pickCurrency.launch(config.currencies.map { ItemAdaper(it.currencyID, it.currencyCode) }) }
        tbPaymentForm.setOnClickListener { pickPayment() }

        // The spinner stays visible until the config arrives, and for an edit until the stored
        // expense arrives as well.
        pbView.visibility = View.VISIBLE
        // The cast chooses which of this fragment's listener interfaces the service reports to.
        ConfigExpense.ConfigExpenseImpl(requireContext(), this as ConfigExpense.ListenerConfig).getExpenConfig()
        // The reports reach onSuccesReport; this load does not hold the spinner.
        Expen.ExpenImpl(requireContext(), this, this).getExpenReportg(1)
    }

    /** The payment cards, in a list where checking one picks it. */
    private fun pickPayment() {
        // The cards are fetched again on each tap, and the dialog opens only once they arrive.
        api().expensePaymentCards().enqueueOn(root) { cards ->
            val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
            // The dialog is created before the adapter so that the listener can close it.
            val dialog = AlertDialog.Builder(requireContext()).setTitle("Forma de pagamento").setView(list).show()
            list.adapter = PaymentAdapter(cards.result, object : PaymentAdapter.PaymentListener {
                override fun onPaymentItemClick(paymentCard: PaymentCards) {
                    // Stores the card's paymentTypeID, the same kind of id that onExpense matches
                    // against config.paymentTypes.
                    paymentTypeId = paymentCard.paymentTypeID
                    tbPaymentForm.subtitle = paymentCard.description
                    dialog.dismiss()
                }
            })
        }
    }

    override fun onSuccesReport(report: ExpenResponseListBase<Report>) {
        // The report picker reads this list at the moment of the tap.
        reports = report.result
    }

    override fun onSuccesConfig(config: ResponseBase<ExpenseConfig>) {
        this.config = config.result
        val pending = pending
        // An add is ready once the config is in; an edit keeps the spinner until its stored
        // expense arrives.
        if (pending == null) pbView.visibility = View.GONE
        else ConfigExpense.ConfigExpenseImpl(requireContext(), this as ConfigExpense.ListenerExpense).getExpense(pending.expenseID)
    }

    /** The stored expense gives what the pending item lacks: payment, currency, cost center, custom fields. */
    override fun onExpense(response: ResponseBase<Expense>) {
        // The ids are overwritten with the stored values, including expenseTypeId, so a pick made
        // before this answer is replaced.
        pbView.visibility = View.GONE
        val expense = response.result
        this.expense = expense
        expenseTypeId = expense.expenseTypeID
        paymentTypeId = expense.paymentTypeID
        currencyId = expense.currencyID
        costCenterId = expense.costCenter.costCenterID
        tbCostCenter.subtitle = expense.costCenter.description
        // The payment's name is looked up in config, which is why the config loads before the
        // expense. An id not found in config leaves the subtitle null.
        tbPaymentForm.subtitle = config.paymentTypes.firstOrNull { it.paymentTypeID == paymentTypeId }?.description
        // For each field, the first item whose customFieldID appears among the stored items
        // becomes the field's choice; fields with no match stay unchosen.
        customFields.fields.forEachIndexed { position, field ->
            field.customFieldsItems.firstOrNull { item -> expense.customFieldItems.any { it.customFieldID == item.customFieldID } }
                ?.let { customFields.select(position, it) }
        }
    }

    /** Adds the expense, or saves the one being edited, with the choices of the shared pickers. */
    protected fun save(date: String, price: Double, description: String) {
        // Any of the five ids still at -1 stops the save, for example an add where no payment was
        // picked.
        if (listOf(expenseTypeId, reportId, costCenterId, paymentTypeId, currencyId).any { it < 0 }) {
            root.showSnackbarLong("Preencha todos os campos")
            return
        }
        pbView.visibility = View.VISIBLE
        // Only fields with a choice are sent; fields without one are left out of the list.
        val expenseAdd = ExpenseAdd(
            expenseTypeId, reportId, costCenterId, paymentTypeId, currencyId, date, price, description,
            customFields.selected.filterNotNull().map { CustomFieldItemRequest(it.customFieldID, it.text, it.typeID) }
        )
        val service = ConfigExpense.ConfigExpenseImpl(requireContext(), this as ConfigExpense.ListenerExpense)
        val pending = pending
        // pending decides between adding and editing; an edit targets the pending item's
        // expenseID.
        if (pending == null) service.addExpense(expenseAdd) else service.editExpense(expenseAdd, pending.expenseID)
    }

    override fun onExpenseSucces(success: ExpenseAddResponse) {
        // Subclasses may override this, as the photo form does to upload its files first.
        finishSaved()
    }

    override fun onUploadSucces(success: ExpenseAddResponse) {
        finishSaved()
    }

    protected fun finishSaved() {
        // The message depends on whether the expense was added or edited.
        finishFlow(getString(if (pending == null) R.string.despesa_adicionada else R.string.despesa_editada))
    }

    override fun onError(e: Throwable) {
        // A throwable with no localized message falls back to its toString.
        onError(e.localizedMessage ?: e.toString())
    }

    override fun onError(message: String) {
        // With no view there is nothing to update, so the error is dropped.
        if (view == null) return
        pbView.visibility = View.GONE
        root.showSnackbarLong(message)
    }
}
