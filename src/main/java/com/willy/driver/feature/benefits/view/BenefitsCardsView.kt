/*
 * A custom layout that shows a horizontal list of benefit cards, plus an optional balance block
 * whose visibility comes from the showBalance XML attribute. The init block inflates the binding,
 * builds the list and then reads the attributes. Callers push a BalanceAccountOverview through
 * setData, which formats the totals and fills the card list. Card clicks go through the adapter's
 * callback to whatever listener setListener last stored.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.databinding.BenefitsCardsViewBinding
import com.willy.driver.extension.benefitsFormatValue
import com.willy.driver.feature.benefits.adapter.BenefitsCardsAdapter
import com.willy.driver.feature.benefits.listener.OnItemClickListener
import com.willy.driver.utils.getStringByRes
import com.willy.webservice.model.service.request.bank.BalanceAccountOverview
import com.willy.webservice.model.service.request.bank.Benefit
import timber.log.Timber

class BenefitsCardsView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in inflateLayout, which init runs first; every lazy view property below reads it on
     * first access.
     */
    lateinit var binding: BenefitsCardsViewBinding
    private lateinit var adapter: BenefitsCardsAdapter
    private var listener: OnItemClickListener<Benefit>? = null

    private val recyclerView by lazy { binding.recyclerView }
    private val balanceLayout by lazy { binding.benefitsCardsBalance }
    private val balanceOverall by lazy { binding.benefitsOverallBalance }
    private val balanceOverallYou by lazy { binding.benefitsOverallBalanceYou }
    private val balanceOverallCorp by lazy { binding.benefitsOverallBalanceCorp }
    private val balanceFree by lazy { binding.balanceValue }
    private val corpBalanceFree by lazy { binding.corpBalanceValue }

    /**
     * The order matters, because setRecycler and obtainStyleAttributes touch the lazy views, which
     * would hit an uninitialized binding if inflation came later.
     */
    init {
        inflateLayout()
        setRecycler()
        obtainStyleAttributes()
    }

    private fun inflateLayout() {
        binding = BenefitsCardsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setRecycler() {
        val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        // The divider keeps its default drawable when benefits_divider_item resolves to null.
        val itemDecoration = DividerItemDecoration(binding.root.context, RecyclerView.HORIZONTAL).also {
            ContextCompat.getDrawable(binding.root.context, R.drawable.benefits_divider_item)?.let { drawable ->
                it.setDrawable(drawable)
            }
        }

        with(recyclerView) {
            setLayoutManager(layoutManager)
            isNestedScrollingEnabled = true
            addItemDecoration(itemDecoration)
            // Qualified with this@BenefitsCardsView because, inside with(recyclerView), a bare
            // adapter would mean RecyclerView's own property; the next line then attaches this
            // same instance to the list.
            this@BenefitsCardsView.adapter = BenefitsCardsAdapter(mutableListOf()) {
                Timber.e("hello $it")
                // The listener is read at click time, so setListener can be called after init, and
                // clicks are ignored while it is null.
                listener?.onClickItem(it)
            }
            adapter = this@BenefitsCardsView.adapter
        }
    }

    private fun obtainStyleAttributes() {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.BenefitsCardsView, 0, 0
        ).apply {
            try {
                // When the attribute is absent, the balance block stays hidden.
                val isShowBalance = getBoolean(R.styleable.BenefitsCardsView_showBalance, false)
                balanceLayout.visibility = if (isShowBalance) VISIBLE else GONE
            } finally {
                // Runs in finally so the TypedArray is released even if reading the attribute
                // throws.
                recycle()
            }
        }
    }

    /**
     * Any null total is shown as the "0,00" literal inserted into the money format instead of a
     * formatted value.
     */
    fun setData(data: BalanceAccountOverview) {
        val context = binding.root.context

        context.getStringByRes(R.string.str_money_format).also { format ->
            balanceOverall.bind(String.format(format, data.benefitsTotalBalance?.benefitsFormatValue() ?: "0,00"))
            balanceOverallYou.bind(String.format(format, data.benefitsTotalYou?.benefitsFormatValue() ?: "0,00"))
            balanceOverallCorp.bind(String.format(format, data.benefitsTotalCorp?.benefitsFormatValue() ?: "0,00"))
            // The free balances come from the first otherBalances entry whose type string equals
            // "you" or "corp", ignoring case. For example, a type of "YOU" matches the first call.
            // With no match, or a null list, the value falls back to "0,00".
            setFreeBalanceValue(
                balanceFree,
                data.otherBalances?.firstOrNull { it.balanceAccountType.toString().equals("you", ignoreCase = true) }?.balance?.benefitsFormatValue() ?: "0,00"
            )
            setFreeBalanceValue(
                corpBalanceFree,
                data.otherBalances?.firstOrNull { it.balanceAccountType.toString().equals("corp", ignoreCase = true) }?.balance?.benefitsFormatValue() ?: "0,00"
            )
        }

        // Only cards with a positive balance are shown
        val cardsWithBalance = data.benefits?.filter { benefit -> (benefit.balance ?: 0.0) > 0 }
        // With the filter, balances of 0.0, negatives and nulls (counted as 0.0) are dropped; when
        // data.benefits is null, null is passed on.
        adapter.submitList(cardsWithBalance)
    }

    /**
     * The money format string is looked up again on every call.
     */
    private fun setFreeBalanceValue(textView: TextView, value: String) {
        textView.text =
            String.format(context.getStringByRes(R.string.str_money_format), value)
    }

    fun setListener(listener: OnItemClickListener<Benefit>?) {
        this.listener = listener
    }
}
