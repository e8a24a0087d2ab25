/*
 * Gives ItemsAdapter the inflater for AdvanceItemBinding and a bind that copies one Advance's
 * fields into its row.
 */
package com.willy.driver.feature.expen.flow.advance.adapter

import com.willy.driver.R
import com.willy.driver.databinding.AdvanceItemBinding
import com.willy.driver.extension.benefitsFormatValue
import com.willy.driver.feature.expenold.adapter.ItemsAdapter
import com.willy.driver.utils.CurrencyHelper
import com.willy.webservice.model.service.request.expenoldservice.model.Advance

/** Rows of advances: name, who asked, status and value. */
class AdvanceAdapter : ItemsAdapter<Advance, AdvanceItemBinding>(AdvanceItemBinding::inflate) {

    override fun bind(binding: AdvanceItemBinding, item: Advance) {
        binding.name.text = item.name
        binding.descriptionExpen.text = item.userName
        binding.status.text = item.status
        // The value is shown with the symbol CurrencyHelper gives for the advance's currency,
        // through the currerncy string resource.
        binding.totalExpen.text = binding.root.context.getString(
            R.string.currerncy, CurrencyHelper().symbol(item.currency), item.value.benefitsFormatValue()
        )
    }
}
