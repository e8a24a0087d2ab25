/*
 * Lets the user write a report description and send it to the presenter as a ReportCreate. An
 * empty description is refused with a message. Otherwise the progress bar is shown and the request
 * goes out, and each of the three presenter callbacks hides the bar again. On success a long
 * snackbar confirms the report, and the activity finishes when that snackbar is dismissed.
 * Failures leave the screen open with the typed text, so the user can send again.
 */
package com.willy.driver.feature.expenold

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.snackbar.Snackbar
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.extension.showMakeLong
import com.willy.driver.feature.expenold.presenter.ReportContract
import com.willy.driver.feature.expenold.presenter.ReportPresenterImpl
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ReportCreate
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase

class ReportActivity :
    BaseMVPActivity<ReportContract.ReportView, ReportContract.ReportPresenter>(),
    ReportContract.ReportView {

    override var presenter: ReportContract.ReportPresenter = ReportPresenterImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_activity)
        setupToolbar()
        findViewById<Button>(R.id.sendReport).setOnClickListener {
            createReport()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.mipmap.ic_home)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    private fun createReport() {
        // isEmpty() checks only the length, so a description made of spaces passes this check and
        // is sent.
        if (findViewById<EditText>(R.id.reportDescription).text.isEmpty()) {
            showMakeLong(this, "Você precisa inserir uma descrição!", findViewById<ConstraintLayout>(R.id.container))
        } else {
            val report =
                ReportCreate(findViewById<EditText>(R.id.reportDescription).text.toString())
            // The progress bar is hidden again when the answer comes.
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            presenter.reportAdd(report)
        }
    }

    override fun onSuccesReport(report: ResponseBase<Report>) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

        // finish() waits for the snackbar's dismissal, whether by timeout or swipe, so the
        // confirmation is seen before the screen closes.
        val snackbar = Snackbar.make(findViewById<ConstraintLayout>(R.id.container), "Relatório incluído com Sucesso", Snackbar.LENGTH_LONG)
        snackbar.setCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                finish()
            }
        })
        snackbar.show()
    }

    /**
     * The bar is hidden here as well, so a failed send does not leave the spinner running while
     * the user retries.
     */
    override fun onFailed(e: String) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        showMakeLong(this, e, findViewById<ConstraintLayout>(R.id.container))
    }

    override fun onError(e: Throwable) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        // Here the exception's localized message is passed straight through rather than converted
        // with toString().
        showMakeLong(this, e.localizedMessage, findViewById<ConstraintLayout>(R.id.container))
    }
}
