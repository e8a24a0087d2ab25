/*
 * Shows benefit cards in a RecyclerView backed by a mutable list that the adapter owns. submitList
 * replaces the list's whole content and redraws every row. Each ViewHolder paints one Benefit's
 * tint, icon, texts and formatted balance, and passes taps to onItemClick. The list given to the
 * constructor is cleared and refilled in place, so the caller's list changes along with the cards.
 */
package com.willy.driver.feature.benefits.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.databinding.BenefitsCardsItemBinding
import com.willy.driver.extension.benefitsFormatValue
import com.willy.driver.feature.benefits.enum_.BenefitsCardIcon
import com.willy.driver.utils.getStringByRes
import com.willy.webservice.model.service.request.bank.Benefit

class BenefitsCardsAdapter(
    private val items: MutableList<Benefit>,
    private val onItemClick: (Benefit) -> Unit
) : RecyclerView.Adapter<BenefitsCardsAdapter.ViewHolder>() {

    /** A null list empties the cards. */
    fun submitList(list: List<Benefit>?) {
        items.clear()
        list?.let { items.addAll(it) }
        // The old and new lists are not compared, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(BenefitsCardsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: BenefitsCardsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(benefit: Benefit) {
            with(binding) {
                // mutate gives this view its own copy of the drawable state, so the tint does not
                // reach other views that share the background.
                benefit.colorHex?.let { benefitsCardView.background.mutate().setTint(Color.parseColor(it)) }
                // A null type id is looked up as 0, and an id with no matching entry also falls
                // back to DEFAULT.
                benefitsCardIcon.setImageResource(BenefitsCardIcon.getIconByBenefitTypeId(benefit.benefitTypeID ?: 0).icon)
                benefitsCardTitle.text = benefit.description
                benefitsCardType.text = benefit.balanceAccountType
                // The money format string receives the balance already formatted by
                // benefitsFormatValue; a null balance passes null into the format.
                benefitsCardBalance.text = String.format(
                    root.context.getStringByRes(R.string.str_money_format), benefit.balance?.benefitsFormatValue()
                )
                // The listener is set again on each bind, so a recycled row reports the benefit it
                // shows now.
                root.setOnClickListener { onItemClick(benefit) }
            }
        }
    }
}
