/*
 * Screen that shows a country spinner and a field whose tap opens a month-and-year picker, then
 * writes the chosen value back into that same field. onCreate wires the tap, and onResume refills
 * the spinner each time the screen returns to the foreground. The presenter callbacks for card
 * lists, single-card results, failures and errors all have empty bodies, so nothing the presenter
 * reports changes this screen.
 */
package com.willy.driver.feature.payment

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import com.google.android.material.textfield.TextInputEditText
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.feature.payment.PaymentContract.PaymentPresenter
import com.willy.driver.feature.payment.PaymentContract.PaymentView
import com.willy.webservice.model.service.request.payment.CardResponse
import com.willy.webservice.model.service.request.payment.ResponseCard
import kotlinx.android.synthetic.main.activity_payment_card.*
import java.util.Calendar
import java.util.Locale

class PaymentActivity : BaseMVPActivity<PaymentView, PaymentPresenter>(), PaymentView {

    /**
     * Each activity creates its own presenter instance, and no method in this class calls it.
     */
    override var presenter: PaymentPresenter = PaymentContractImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_card)
        openDatePicker()
        // Each tap builds and shows a new month-and-year dialog, and the chosen value replaces
        // this view's text.
        validateCard.setOnClickListener {
            pickeSpinner()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the country spinner gets a fresh adapter each time the activity
        // returns.
        setupSpiiners()
        openDatePicker()
    }

    private fun setupSpiiners() {
        // Entries come straight from the country string array, in array order, and use the custom
        // spinner item layout.
        val spinnerCountry = ArrayAdapter(this, R.layout.spiner_item, resources.getStringArray(R.array.country))
        country.adapter = spinnerCountry
    }

    /**
     * Builds a dialog preset from the current calendar and returns it without calling show(), so
     * any caller that wants it on screen must show it.
     */
    private fun openDatePicker(): Dialog? {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH) + 1
        val day = c.get(Calendar.DATE)
        val dateOrder = c.getDisplayNames(Calendar.MONTH, Calendar.MONTH, Locale.getDefault())
        val datePicker = DatePickerDialog(this, R.style.PickerDialogCustom, OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
            validateCard.setText(dayOfMonth.toString() + "/" + monthOfYear + "/" + year)
        }, year, month, day)
        datePicker.updateDate(year, month, day)
        return datePicker
    }

    private fun pickeSpinner() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH) + 1
        val day = c.get(Calendar.DATE)
        val mothonts = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
        val index = month - 1
        // The lookup table maps month-1 back to month, so intMonth equals the 1-based month. In
        // March, Calendar.MONTH is 2, month is 3, index is 2 and intMonth is 3, and the dialog
        // receives 2 as its zero-based month.
        val intMonth = mothonts[index]

        // DatePickerDialog months are zero-based
        val datePicker = DatePickerDialog(this, R.style.PickerDialogCustom, OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
            validateCard.setText((monthOfYear + 1).toString() + "/" + year)
        }, year, intMonth - 1, day)

        // Hide the day column so only month and year can be picked
        ((datePicker.datePicker.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(0).visibility = View.GONE
        // On confirmation, the listener adds one to the zero-based month, so picking March writes
        // 3, a slash and the year into validateCard.
        datePicker.show()
    }

    /**
     * Template methods
     */
    override fun onSuccces(response: List<CardResponse>) {
    }

    override fun onSuccces(response: ResponseCard) {
    }

    override fun onFailed(e: String) {
    }

    override fun onError(e: Throwable) {
    }
}
