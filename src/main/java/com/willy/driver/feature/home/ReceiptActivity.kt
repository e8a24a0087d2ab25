/*
 * Reads a single ResultReceipt from the intent, lists it alone in a ReceiptAdapter, and sends its
 * ride id to ReceiptPresenterImpl when the confirm button is pressed. The presenter answers
 * through the two onSuccessReceipt overloads, onFailed or onError.
 */
package com.willy.driver.feature.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.extension.showMakeLong
import com.willy.webservice.model.service.request.ride.Receipt
import com.willy.webservice.model.service.request.ride.ReceiptConfirmResponse
import com.willy.webservice.model.service.request.ride.ReceiptResponse
import com.willy.webservice.model.service.request.ride.ResultReceipt

/**
 * Shows the receipt the user tapped ("receipt") and confirms it; the screen closes once the
 * backend has recorded the confirmation.
 */
class ReceiptActivity : BaseMVPActivity<ReceiptContract.ReceiptView, ReceiptContract.ReceiptPresenter>(),
    ReceiptContract.ReceiptView, ReceiptAdapter.ItemSelected {

    override var presenter: ReceiptContract.ReceiptPresenter = ReceiptPresenterImpl()
    /**
     * Set in onCreate from the "receipt" extra, which must hold a ResultReceipt; it is read again
     * when confirming.
     */
    private lateinit var receipt: ResultReceipt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actvitiy_receipt)
        receipt = intent.getSerializableExtra("receipt") as ResultReceipt

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.receipt_title)
        setSupportActionBar(toolbar)
        // The action bar exists here because setSupportActionBar was just called with the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        findViewById<RecyclerView>(R.id.lista_profile).apply {
            layoutManager = LinearLayoutManager(this@ReceiptActivity)
            adapter = ReceiptAdapter(this@ReceiptActivity, arrayListOf(receipt))
        }
        findViewById<Button>(R.id.receipt_confirm).setOnClickListener {
            // The button stays disabled until an answer comes back, so only one confirmation is in
            // flight at a time.
            setLoading(true)
            // Only the ride id goes to the backend.
            presenter.receiptConfirm(Receipt(receipt.rideID))
        }
    }

    override fun itemSelected(itemSelecetd: ResultReceipt) {
    }

    private fun setLoading(loading: Boolean) {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = if (loading) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.receipt_confirm).isEnabled = !loading
    }

    /**
     * RESULT_OK tells the calling screen, if it asked for a result, that the confirmation
     * succeeded.
     */
    override fun onSuccessReceipt(response: ReceiptConfirmResponse) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * This screen never asks for the receipt list, so this overload does nothing.
     */
    override fun onSuccessReceipt(response: ReceiptResponse) {
    }

    /**
     * Failures re-enable the button so the user can try again.
     */
    override fun onError(e: Throwable?) {
        setLoading(false)
        showMakeLong(this, e?.message.toString(), findViewById<ConstraintLayout>(R.id.container))
    }

    override fun onFailed(e: String) {
        setLoading(false)
        showMakeLong(this, e, findViewById<ConstraintLayout>(R.id.container))
    }
}
