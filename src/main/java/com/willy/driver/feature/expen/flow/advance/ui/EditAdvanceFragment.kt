/*
 * Collects an advance request. The currencies come from the expense config, which is loaded when
 * the view is created. The currency button opens PickItem over those currencies. send checks the
 * name, value and currency before posting the Advance, and ends the flow when the post succeeds.
 */
package com.willy.driver.feature.expen.flow.advance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.willy.driver.databinding.FragmentEditadvanceBinding
import com.willy.driver.extension.showSnackbarLong
import com.willy.driver.feature.expen.flow.PickItem
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.finishFlow
import com.willy.driver.feature.expenold.enqueueOn
import com.willy.driver.feature.expenold.adapter.ItemAdaper
import com.willy.webservice.model.service.request.expenoldservice.model.Advance
import com.willy.webservice.model.service.request.expenoldservice.model.Currencies

/** Asks for an advance: its name, value and currency. */
class EditAdvanceFragment : Fragment() {

    private var binding: FragmentEditadvanceBinding? = null
    /**
     * Stays empty until expenseConfig answers, so a tap before then offers an empty list.
     */
    private var currencies = listOf<Currencies>()
    private var currencyId = -1

    /**
     * A null result means the user left without picking, so the earlier choice stands.
     */
    private val pickCurrency = registerForActivityResult(PickItem()) { picked ->
        picked ?: return@registerForActivityResult
        currencyId = picked.id
        // The binding may be null if the result arrives after the view was destroyed.
        binding?.tbCurrency?.subtitle = picked.description
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEditadvanceBinding.inflate(inflater, container, false)
        this.binding = binding
        api().expenseConfig().enqueueOn(binding.root) {
            currencies = it.result.currencies
        }
        binding.tbCurrency.setOnClickListener {
            pickCurrency.launch(currencies.map { ItemAdaper(it.currencyID, it.currencyCode) })
        }
        binding.btSendAdvance.setOnClickListener { send(binding) }
        return binding.root
    }

    private fun send(binding: FragmentEditadvanceBinding) {
        val name = binding.etName.textString()
        // A comma is read as the decimal point, so "12,50" becomes 12.5. Text that still isn't a
        // number gives null; for example, "1.234,56" becomes "1.234.56".
        val value = binding.etValue.textString().replace(',', '.').toDoubleOrNull()
        // A blank name, an unreadable value, or a currency still at -1 all stop the send with the
        // same message.
        if (name.isBlank() || value == null || currencyId < 0) {
            binding.root.showSnackbarLong("Preencha todos os campos")
            return
        }
        // Only name, value and currencyID are set here; the other Advance properties keep their
        // default values.
        api().advanceAdd(Advance(name = name, value = value, currencyID = currencyId)).enqueueOn(binding.root) {
            finishFlow("Adiantamento solicitado")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
