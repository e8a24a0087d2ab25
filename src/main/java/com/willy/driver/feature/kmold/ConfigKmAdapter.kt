/*
 * Turns the config rows into a list of view types, recomputed on each read, and builds each view
 * type's binding. The caller fills in the rows with addItems and the chosen texts with the update
 * methods, each of which redraws the whole list. Clicks on a row go to ListenerOnClick, and
 * binding the last row reports through OnBottomReachedListener.
 */
package com.willy.driver.feature.kmold

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.willy.driver.R
import com.willy.driver.databinding.ConfigItemCostCenterBinding
import com.willy.driver.databinding.ConfigItemCurrencyBinding
import com.willy.driver.databinding.ConfigItemExpenBinding
import com.willy.driver.databinding.ConfigItemPaymentBinding
import com.willy.driver.databinding.ConfigItemReportBinding
import com.willy.driver.databinding.ItemLoadingBinding
import com.willy.driver.databinding.KmItemAdressBinding
import com.willy.driver.databinding.ProfileItemProjectBinding
import com.willy.driver.databinding.ProfileItemReasonBinding
import com.willy.driver.feature.expenold.adapter.ExpenAdapterModel
import com.willy.driver.feature.expenold.adapter.ItemAdaper
import com.willy.webservice.model.service.request.expenoldservice.model.Pending

/**
 * The form of FinishKMActivity. Until addItems it shows one loading row per placeholder; then the
 * rows of the config (0 trip, 1 expense type, 2 payment, 3 currency, 6 project, 7 cost center),
 * the reason row when itemReason is set, the report row and the button that finishes the trip.
 * Choices made in other screens come back through the update methods.
 */
class ConfigKmAdapter(
    items: MutableList<ExpenAdapterModel>,
    private val listenerOnClick: ListenerOnClick,
    private val onBottomReached: OnBottomReachedListener
) : RecyclerView.Adapter<ConfigKmAdapter.ViewHolder>() {

    interface ListenerOnClick {
        fun onStartClicked()
        fun onCostCenterClicked()
        fun onProjectCLicked()
        fun onCurrencySelected()
        fun onExpenClicked()
        fun onReportClicked()
    }

    interface OnBottomReachedListener {
        fun onBottomReached(position: Int)
    }

    /**
     * binding is null only for the finish button row, which has no layout.
     */
    class ViewHolder(val binding: ViewBinding?, view: android.view.View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * The type of every row until addItems is called.
         */
        private const val LOADING = -1
        private const val REASON = 4
        private const val REPORT = 5
        private const val FINISH = 100
    }

    /**
     * A copy of the list it is given, so later changes to the caller's list do not show until
     * addItems.
     */
    private var itens: List<ExpenAdapterModel> = items.toList()
    /**
     * False until addItems; it switches rows from placeholders to the real form.
     */
    private var loaded = false
    /**
     * Texts chosen in other screens; each one, when set, wins over the defaults in
     * onBindViewHolder.
     */
    private var expenText: String? = null
    private var currencyText: String? = null
    private var reportText: String? = null
    private var costCenterText: String? = null
    private var projectsText: String? = null

    /**
     * Defaults for the expense and currency rows; setting them does not redraw, so they show on
     * the next bind.
     */
    var itemCurrencySelected: ItemAdaper? = null
    var itemExpenseSelected: ItemAdaper? = null
    /**
     * Its report text is the report row's default.
     */
    var pending: Pending? = null
    var itemReason: ItemAdaper? = null
        set(value) {
            // Redraws at once, so the reason row appears or goes with this value.
            field = value
            notifyDataSetChanged()
        }
    var onItemClick: ((ExpenAdapterModel) -> Unit)? = null

    /** The position of the checked reason, -1 when none is. */
    var reasonSelected: Int = -1
        private set

    /**
     * Recomputed on every read. Example: loaded with config types 0, 1, 2 and a reason set gives
     * [0, 1, 2, 4, 5, 100], six rows; unloaded with three placeholders gives [-1, -1, -1].
     */
    private val rows: List<Int>
        get() = if (!loaded) itens.map { LOADING }
        else itens.map { it.viewType } + listOfNotNull(itemReason?.let { REASON }) + REPORT + FINISH

    fun addItems(items: List<ExpenAdapterModel>) {
        // Before this call, the number of placeholders shown is the size of the list given to the
        // constructor.
        itens = items.toList()
        loaded = true
        notifyDataSetChanged()
    }

    /** The km form has no attachment row: nothing shows the picked image's name. */
    fun updateNameImage(name: String) = Unit

    fun updateSelectedProjects(projects: String) {
        projectsText = projects
        notifyDataSetChanged()
    }

    fun updateSelectedCostCenter(description: String) {
        costCenterText = description
        notifyDataSetChanged()
    }

    fun updateSelectedCurrency(description: String) {
        currencyText = description
        notifyDataSetChanged()
    }

    fun updateSelectedExpen(description: String) {
        expenText = description
        notifyDataSetChanged()
    }

    fun updateSelectedReport(description: String) {
        reportText = description
        notifyDataSetChanged()
    }

    /**
     * Both the count and the types come from rows, so they agree with each other.
     */
    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewBinding? = when (viewType) {
            LOADING -> ItemLoadingBinding.inflate(inflater, parent, false)
            0 -> KmItemAdressBinding.inflate(inflater, parent, false)
            1 -> ConfigItemExpenBinding.inflate(inflater, parent, false)
            2 -> ConfigItemPaymentBinding.inflate(inflater, parent, false).also {
                // Payment options are added once, when the holder is made, from the first row with
                // view type 2; such a row exists because this type only comes from itens.
                it.radioGroupPayment.addButtons(rowOf(2).itens.map { item -> item.description }.toTypedArray())
            }
            3 -> ConfigItemCurrencyBinding.inflate(inflater, parent, false)
            REASON -> ProfileItemReasonBinding.inflate(inflater, parent, false).also {
                // The options are the items of every custom field of the reason, in order; there
                // are none when itemReason is null.
                val reasons = itemReason?.customFields.orEmpty().flatMap { field -> field.customFieldsItems }
                it.radioGroupReason.addButtons(reasons.map { item -> item.text }.toTypedArray())
                // Keeps reasonSelected in step with the group each time the checked button
                // changes.
                it.radioGroupReason.setOnCheckedChangeListener { _, _ ->
                    reasonSelected = it.radioGroupReason.checkedRadioButtonIndex
                }
            }
            REPORT -> ConfigItemReportBinding.inflate(inflater, parent, false)
            6 -> ProfileItemProjectBinding.inflate(inflater, parent, false)
            7 -> ConfigItemCostCenterBinding.inflate(inflater, parent, false)
            else -> null
        }
        // FINISH, and any type not matched above, gets no binding and falls through to the button.
        if (binding != null) return ViewHolder(binding, binding.root)
        val button = Button(parent.context).apply {
            text = "Finalizar"
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The finish button reports through onStartClicked.
            setOnClickListener { listenerOnClick.onStartClicked() }
        }
        return ViewHolder(null, button)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val select = holder.itemView.context.getString(R.string.select_item)
        // Positions line up with itens for the config rows; for the reason, report and finish rows
        // past its end, this is null.
        val row = itens.getOrNull(position)
        // The first item's description heads the project and cost-center rows; it is empty when
        // there is no such item.
        val label = row?.itens?.firstOrNull()?.description ?: ""
        when (val binding = holder.binding) {
            is KmItemAdressBinding -> {
                binding.textView4.text = "Trajeto"
                // The origin is the row's first item and the destination its second; a missing
                // item leaves the text null.
                binding.addressOrigin.text = row?.itens?.getOrNull(0)?.description
                binding.addressDestination.text = row?.itens?.getOrNull(1)?.description
            }
            is ConfigItemExpenBinding -> {
                binding.descriptionExpen.text = "Tipo de despesa"
                // Shows the text chosen in another screen, else the default item, else the select
                // prompt.
                binding.selectedExpense.text = expenText ?: itemExpenseSelected?.description ?: select
                binding.root.setOnClickListener { listenerOnClick.onExpenClicked() }
            }
            is ConfigItemPaymentBinding -> binding.labelPayment.text = "Forma de pagamento"
            is ConfigItemCurrencyBinding -> {
                binding.currency.text = "Moeda"
                // Uses the same fallback order, with the selected currency as the default.
                binding.descriptionCurrency.text = currencyText ?: itemCurrencySelected?.description ?: select
                binding.root.setOnClickListener { listenerOnClick.onCurrencySelected() }
            }
            is ProfileItemReasonBinding -> binding.labelReason.text = itemReason?.description
            is ConfigItemReportBinding -> {
                binding.descriptionReport.text = "Relatório"
                // Uses the same fallback order, with the pending report as the default.
                binding.selectedReport.text = reportText ?: pending?.report ?: select
                binding.root.setOnClickListener { listenerOnClick.onReportClicked() }
            }
            is ProfileItemProjectBinding -> {
                binding.value.text = label
                // There is no default here: the prompt shows until updateSelectedProjects is
                // called.
                binding.selectedNames.text = projectsText ?: select
                binding.root.setOnClickListener { listenerOnClick.onProjectCLicked() }
            }
            is ConfigItemCostCenterBinding -> {
                binding.costCeter.text = label
                binding.descriptionCostCenter.text = costCenterText ?: select
                binding.root.setOnClickListener { listenerOnClick.onCostCenterClicked() }
            }
        }
        // Fires while the last row is bound: the finish button once loaded, the last placeholder
        // before that.
        if (position == itemCount - 1) onBottomReached.onBottomReached(position)
    }

    /**
     * Throws NoSuchElementException if no row has this type.
     */
    private fun rowOf(viewType: Int) = itens.first { it.viewType == viewType }
}
