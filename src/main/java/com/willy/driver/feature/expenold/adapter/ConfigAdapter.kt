/*
 * Drives the expense form as a list of mixed rows. Each ExpenAdapterModel's viewType picks the
 * layout in onCreateViewHolder, and onBindViewHolder fills that layout from fields of the adapter
 * itself, not from the models. Those fields hold the form's state: selection results arrive
 * through the set and update methods, text watchers attached at creation write typed text back,
 * and the getters hand the values back. Tappable rows report the tap through ListenerOnClick, and
 * every bind reports its position to OnBottomReachedListener. Subclasses add row types through
 * bindOther and rowOf.
 */
package com.willy.driver.feature.expenold.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.willy.driver.R
import com.willy.driver.databinding.ConfigItemAnexoBinding
import com.willy.driver.databinding.ConfigItemCostCenterBinding
import com.willy.driver.databinding.ConfigItemCurrencyBinding
import com.willy.driver.databinding.ConfigItemDescriptionBinding
import com.willy.driver.databinding.ConfigItemExpenBinding
import com.willy.driver.databinding.ConfigItemPaymentBinding
import com.willy.driver.databinding.ConfigItemReadQrCodeBinding
import com.willy.driver.databinding.ConfigItemReportBinding
import com.willy.driver.databinding.ConfigItemSelectDateBinding
import com.willy.driver.databinding.ConfigItemValueBinding
import com.willy.driver.databinding.ProfileItemProjectBinding
import com.willy.driver.databinding.ProfileItemReasonBinding
import com.willy.driver.extension.formatTo
import com.willy.driver.extension.onChange
import com.willy.driver.extension.toDate
import com.willy.driver.extension.toDateServerBrasil
import com.willy.driver.feature.expenold.ListenerOnClick
import com.willy.driver.feature.expenold.OnBottomReachedListener
import com.willy.webservice.model.service.request.expenoldservice.model.Pending
import com.willy.webservice.model.service.request.profile.CustomFieldItem
import java.util.Date

/**
 * The rows of the expense form (view types in ConfigPresenterImpl). Choices made in other screens
 * come back through the update methods; typed values are read through value, description and
 * getJustification.
 */
open class ConfigAdapter(
    items: List<ExpenAdapterModel>,
    val listener: ListenerOnClick,
    val bottomListener: OnBottomReachedListener
) : RecyclerView.Adapter<ConfigAdapter.ViewHolder>() {

    /**
     * Replaced as a whole by addItems; the form state below is kept across such swaps.
     */
    protected var itens: List<ExpenAdapterModel> = items
    private var itemClick: ((ExpenAdapterModel) -> Unit)? = null
    /**
     * Labels of choices made elsewhere. Null means nothing is chosen yet, and the row then shows
     * the select_item string.
     */
    private var expenText: String? = null
    private var currencyText: String? = null
    private var reportText: String? = null
    private var costCenterText: String? = null
    private var projectsText: String? = null
    private var dateText: String? = null
    private var imageText: String? = null
    private var cardItem: CustomFieldItem? = null
    /**
     * Raw text as typed or prefilled; the value getter parses it.
     */
    protected var valueText = ""
    protected var descriptionText = ""
    private var justificationText = ""
    /**
     * Id of the checked payment choice, or -1 while none is checked.
     */
    protected var paymentId = -1

    val justificationVisible: Boolean
        get() = itens.any { it.viewType == JUSTIFICATION }

    /** The typed justification, under the id of the profile's justification field. */
    val getJustification: CustomFieldItem?
        get() {
            // Takes the first JUSTIFICATION row, its first item and that item's first custom
            // field, and uses the id of that field's first option. If any link in that chain is
            // missing, the id is left empty.
            val field = itens.firstOrNull { it.viewType == JUSTIFICATION }
                ?.itens?.firstOrNull()?.customFields?.firstOrNull()
            val id = field?.customFieldsItems?.firstOrNull()?.customFieldID ?: ""
            // Blank text, including spaces alone, means no justification and yields null.
            return if (justificationText.isBlank()) null else CustomFieldItem(id, justificationText, 3)
        }

    val paymentSelected: Int
        get() = paymentId

    /**
     * Accepts a decimal comma: "12,50" becomes "12.50" and parses to 12.5, while empty or
     * unparseable text gives 0.0.
     */
    val value: Double
        get() = valueText.replace(",", ".").toDoubleOrNull() ?: 0.0

    val description: String
        get() = descriptionText

    /** The date picked, else the pending expense's. */
    val dateSelected: Date?
        get() = dateText?.toDateServerBrasil()

    fun addItems(items: List<ExpenAdapterModel>) {
        itens = items
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (ExpenAdapterModel) -> Unit) {
        itemClick = listener
    }

    /**
     * Prefills from an existing expense without redrawing, so it must run before the rows are
     * bound or be followed by a redraw. The date is stored as day/month/year without leading
     * zeros.
     */
    fun setPending(pending: Pending) {
        valueText = pending.price?.toString() ?: ""
        descriptionText = pending.description
        dateText = pending.date.toDate().formatTo("d/M/yyyy")
    }

    /**
     * These three set a label without notifying the list, unlike the update methods below, which
     * store the text and then rebind every row.
     */
    fun setItemExpenseSelected(item: ItemAdaper) {
        expenText = item.description
    }

    fun setItemCurrencySelected(item: ItemAdaper) {
        currencyText = item.description
    }

    fun setReport(item: ItemAdaper) {
        reportText = item.description
    }

    fun updateSelectedExpen(text: String) {
        expenText = text
        notifyDataSetChanged()
    }

    fun updateSelectedCurrency(text: String) {
        currencyText = text
        notifyDataSetChanged()
    }

    fun updateSelectedReport(text: String) {
        reportText = text
        notifyDataSetChanged()
    }

    fun updateSelectedCostCenter(text: String) {
        costCenterText = text
        notifyDataSetChanged()
    }

    fun updateSelectedProjects(text: String) {
        projectsText = text
        notifyDataSetChanged()
    }

    fun updateDateSelected(date: String) {
        dateText = date
        notifyDataSetChanged()
    }

    fun updateNameImage(text: String) {
        imageText = text
        notifyDataSetChanged()
    }

    /** Puts a scanned NFC-e value into the value row. */
    fun setQrCodeData(value: String) {
        // Surrounding whitespace is dropped before the text reaches the value row.
        valueText = value.trim()
        notifyDataSetChanged()
    }

    fun updateCardSelected(item: CustomFieldItem) {
        // No row displays the card, so no redraw is needed.
        cardItem = item
    }

    /**
     * Must follow updateCardSelected; with no card stored, the !! throws.
     */
    fun getCardSelected(): CustomFieldItem = cardItem!!

    override fun getItemCount() = itens.size

    override fun getItemViewType(position: Int) = itens[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type not listed, DATE included, falls through to the date layout.
        val binding: ViewBinding = when (viewType) {
            EXPENSE_TYPE -> ConfigItemExpenBinding.inflate(inflater, parent, false)
            // The options come from the first PAYMENT row, and the listener maps the checked index
            // back to its id. Example: with ids 4 and 7 and a paymentId of 7, index 1 is checked
            // on creation.
            PAYMENT -> ConfigItemPaymentBinding.inflate(inflater, parent, false).also { row ->
                val choices = rowOf(viewType).itens
                row.radioGroupPayment.addButtons(choices.map { it.description }.toTypedArray())
                row.radioGroupPayment.setOnCheckedChangeListener { _, _ ->
                    paymentId = choices.getOrNull(row.radioGroupPayment.checkedRadioButtonIndex)?.id ?: -1
                }
                // Restores the earlier choice when the row is recreated after scrolling. The
                // listener is already set, so it writes the same id back.
                choices.indexOfFirst { it.id == paymentId }.takeIf { it >= 0 }?.let { row.radioGroupPayment.checkAt(it) }
            }
            CURRENCY -> ConfigItemCurrencyBinding.inflate(inflater, parent, false)
            // The options are all items of all custom fields of the row's first entry, flattened,
            // and first() needs the row to have at least one entry. A pick is handed straight to
            // the listener, not stored here.
            REASON -> ProfileItemReasonBinding.inflate(inflater, parent, false).also { row ->
                val reasons = rowOf(viewType).itens.first().customFields.orEmpty()
                    .flatMap { it.customFieldsItems }
                row.radioGroupReason.addButtons(reasons.map { it.text }.toTypedArray())
                row.radioGroupReason.setOnCheckedChangeListener { _, _ ->
                    reasons.getOrNull(row.radioGroupReason.checkedRadioButtonIndex)?.let { listener.onCardSelectd(it) }
                }
            }
            REPORT -> ConfigItemReportBinding.inflate(inflater, parent, false)
            PROJECT -> ProfileItemProjectBinding.inflate(inflater, parent, false)
            COST_CENTER -> ConfigItemCostCenterBinding.inflate(inflater, parent, false)
            // DESCRIPTION and JUSTIFICATION share one layout but have separate view types, so a
            // holder made for one is only rebound to rows of that type, and its watcher always
            // writes the right field.
            DESCRIPTION -> ConfigItemDescriptionBinding.inflate(inflater, parent, false).also {
                it.editJustification.onChange { text -> descriptionText = text }
            }
            VALUE -> ConfigItemValueBinding.inflate(inflater, parent, false).also {
                it.valueExpen.onChange { text -> valueText = text }
            }
            JUSTIFICATION -> ConfigItemDescriptionBinding.inflate(inflater, parent, false).also {
                it.editJustification.onChange { text -> justificationText = text }
            }
            ATTACHMENT -> ConfigItemAnexoBinding.inflate(inflater, parent, false)
            QR_CODE -> ConfigItemReadQrCodeBinding.inflate(inflater, parent, false)
            else -> ConfigItemSelectDateBinding.inflate(inflater, parent, false)
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = itens[position]
        // The row title is the description of its first item, or empty when the row has no items.
        val label = row.itens.firstOrNull()?.description ?: ""
        val select = holder.itemView.context.getString(R.string.select_item)
        // Branches are chosen by the binding's class, so the two rows that share
        // ConfigItemDescriptionBinding are told apart by the row's viewType.
        when (val binding = holder.binding) {
            is ConfigItemExpenBinding -> {
                binding.descriptionExpen.text = "Tipo de despesa"
                binding.selectedExpense.text = expenText ?: select
                binding.root.setOnClickListener { listener.onExpenClicked() }
            }
            is ConfigItemPaymentBinding -> binding.labelPayment.text = "Forma de pagamento"
            is ConfigItemCurrencyBinding -> {
                binding.currency.text = "Moeda"
                binding.descriptionCurrency.text = currencyText ?: select
                binding.root.setOnClickListener { listener.onCurrencySelected() }
            }
            is ProfileItemReasonBinding -> binding.labelReason.text = label
            is ConfigItemReportBinding -> {
                binding.descriptionReport.text = "Relatório"
                binding.selectedReport.text = reportText ?: select
                binding.root.setOnClickListener { listener.onReportClicked() }
            }
            is ProfileItemProjectBinding -> {
                binding.value.text = label
                binding.selectedNames.text = projectsText ?: select
                binding.root.setOnClickListener { listener.onProjectCLicked() }
            }
            is ConfigItemCostCenterBinding -> {
                binding.costCeter.text = label
                binding.descriptionCostCenter.text = costCenterText ?: select
                binding.root.setOnClickListener { listener.onCostCenterClicked() }
            }
            is ConfigItemDescriptionBinding -> {
                binding.labelJustificativa.text = label
                // The update methods rebind every visible row. Writing the text only when it
                // differs keeps the cursor where the user left it, instead of rewriting identical
                // text under it.
                binding.editJustification.setTextIfChanged(
                    if (row.viewType == DESCRIPTION) descriptionText else justificationText
                )
            }
            is ConfigItemValueBinding -> {
                binding.labelJustificativa.text = label
                binding.valueExpen.setTextIfChanged(valueText)
            }
            is ConfigItemAnexoBinding -> {
                binding.nameImageSelected.text = imageText ?: ""
                binding.sendAnexo.setOnClickListener { listener.onSendAnexoClicked() }
            }
            is ConfigItemReadQrCodeBinding -> {
                binding.nameImageSelected.text = label
                binding.openQrCode.setOnClickListener { listener.onQrCodeClicked() }
            }
            is ConfigItemSelectDateBinding -> {
                binding.descriptionDate.text = label
                binding.txtSelectedDate.text = dateText ?: select
                binding.root.setOnClickListener { listener.onSelectDate() }
            }
            else -> bindOther(binding, row)
        }
        // Called for every bound row, whatever its position, so the listener receives each index
        // as it is shown.
        bottomListener.onBottomReached(position)
    }

    /** Rows only a subclass creates. */
    protected open fun bindOther(binding: ViewBinding, row: ExpenAdapterModel) {
    }

    /**
     * Throws if no row has this type. onCreateViewHolder only asks for types that getItemViewType
     * returned from the current rows.
     */
    protected fun rowOf(viewType: Int) = itens.first { it.viewType == viewType }

    private fun TextView.setTextIfChanged(text: String) {
        if (this.text.toString() != text) this.text = text
    }

    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * View type ids stored in each row's viewType. ADDRESS and KM have no layout of their own in
     * this class.
     */
    companion object {
        const val ADDRESS = 0
        const val EXPENSE_TYPE = 1
        const val PAYMENT = 2
        const val CURRENCY = 3
        const val REASON = 4
        const val REPORT = 5
        const val PROJECT = 6
        const val COST_CENTER = 7
        const val DESCRIPTION = 8
        const val VALUE = 9
        const val JUSTIFICATION = 10
        const val ATTACHMENT = 11
        const val QR_CODE = 12
        const val DATE = 13
        const val KM = 14
    }
}
