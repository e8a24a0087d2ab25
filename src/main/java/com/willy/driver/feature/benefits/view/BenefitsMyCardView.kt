/*
 * Shows one benefits card as a card-type label, a masked card-number field, an activate button and
 * a QR button, choosing which are visible from isCardActiveOrBlocked. setBenefitsMyCard is a
 * display-only pass, while bindCardDetail stores the card and either shows the number read-only or
 * switches to activation mode. In activation mode the number field drives whether the activate
 * button is enabled, and clicks are forwarded to the listener given to setActiveListener.
 * setCardNumberQrCode fills the field from a scan result, and the activate click reads the stored
 * card, so bindCardDetail must have run before it fires.
 */
package com.willy.driver.feature.benefits.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.willy.driver.databinding.BenefitsMyCardViewBinding
import com.willy.driver.feature.benefits.listener.BenefitsActiveCardListener
import com.willy.driver.feature.benefits.utils.isCardActiveOrBlocked
import com.willy.webservice.model.service.request.bank.BenefitsCardResponse

class BenefitsMyCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var benefitsItemBinding: BenefitsMyCardViewBinding
    private val cardType: TextView by lazy { benefitsItemBinding.cardType }
    private val cardNumber: EditText by lazy { benefitsItemBinding.cardText }
    private val btnActivatedCard: TextView by lazy { benefitsItemBinding.btnAddCard }
    private val qrButton: ImageButton by lazy { benefitsItemBinding.qrButton }
    /**
     * Nullable; while no listener is set, button clicks do nothing.
     */
    private var listener: BenefitsActiveCardListener? = null
    /**
     * Assigned only by bindCardDetail; the activate click handler reads it.
     */
    private lateinit var card: BenefitsCardResponse

    init {
        benefitsItemBinding = BenefitsMyCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setBenefitsMyCard(item: BenefitsCardResponse) {

        // A null cardType leaves the label empty.
        cardType.text = item.cardType?.uppercase()
        cardNumber.setText(item.panMasked)
        // The field is disabled in both branches, so this pass never allows typing.
        cardNumber.isEnabled = false
        // Active or blocked shows the number and hides both buttons; otherwise the activate button
        // shows and the number hides. The QR button is hidden either way.
        if (isCardActiveOrBlocked(item)) {
            btnActivatedCard.visibility = View.INVISIBLE
            qrButton.visibility = View.INVISIBLE
            cardNumber.visibility = View.VISIBLE
        } else {
            btnActivatedCard.visibility = View.VISIBLE
            qrButton.visibility = View.INVISIBLE
            cardNumber.visibility = View.INVISIBLE
        }
    }

    fun bindCardDetail(card: BenefitsCardResponse) {
        this.card = card
        if (isCardActiveOrBlocked(card)) {
            bindCardActive(card)
        } else {
            bindCardBlock()
        }
    }

    /**
     * Unlike setBenefitsMyCard, this also hides the card-type label and does not change the number
     * field's visibility.
     */
    private fun bindCardActive(card: BenefitsCardResponse) {
        cardNumber.setText(card.panMasked)
        cardNumber.isEnabled = false
        btnActivatedCard.visibility = View.INVISIBLE
        qrButton.visibility = View.INVISIBLE
        cardType.visibility = View.INVISIBLE
    }

    private fun bindCardBlock() {
        // Starts disabled; the text watcher below enables it once the field holds non-blank text.
        btnActivatedCard.isEnabled = false
        btnActivatedCard.visibility = View.VISIBLE
        qrButton.visibility = View.VISIBLE
        // Sends the field's current text and the stored card's cardTypeID as a string.
        btnActivatedCard.setOnClickListener {
            listener?.onClickActive(cardNumber.text.toString(), card.cardTypeID.toString())
        }
        qrButton.setOnClickListener {
            listener?.onClickQrCodeScanner()
        }
        cardType.visibility = View.INVISIBLE
        // Each call adds one more watcher; all of them write the same enabled state.
        cardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example "   " trims to empty and disables the button, while " 1234" enables
                // it.
                btnActivatedCard.isEnabled = s != null && s.toString().trim().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    fun setActiveListener(listener: BenefitsActiveCardListener?) {
        this.listener = listener
    }

    /**
     * setText fires the text watcher, so in activation mode a non-blank scan result enables the
     * activate button; null clears the field.
     */
    fun setCardNumberQrCode(contents: String?) {
        cardNumber.setText(contents)
    }
}
