/*
 * Drives the approval screen for one report: it loads the report's expenses behind shimmer
 * placeholders, then lets the user approve or refuse. Both answers end in onAnswered, which locks
 * the buttons and closes the screen when its snackbar goes away. The report id read from the
 * intent in onCreate is used by every request made afterwards.
 */
package com.willy.driver.feature.expenold

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.willy.driver.databinding.DialogReportRefusedBinding
import com.willy.driver.databinding.ReportExpenseApprovalActivityBinding
import com.willy.driver.feature.expenold.adapter.ExpenPendingAdapter

/**
 * A report awaiting the user's approval ("reportSelected", "reportSelectedName"): its expenses,
 * and approving or refusing it with a reason. The screen closes once the answer is recorded.
 */
class ExpenseApprovalActivity : AppCompatActivity() {

    private lateinit var binding: ReportExpenseApprovalActivityBinding
    private val adapter = ExpenPendingAdapter()
    /**
     * Stays 0 when the intent has no "reportSelected" extra.
     */
    private var reportId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportExpenseApprovalActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        reportId = intent.getIntExtra("reportSelected", 0)
        setupExpenseList(binding.toolbar, binding.listExpenReport, adapter)
        // The shimmer rows run until the expenses arrive, while enqueueOn handles the progress
        // bar.
        startLoading(binding.loading1, binding.loading2)
        api().reportExpenses(reportId).enqueueOn(binding.container, binding.progressBar) {
            stopLoading(binding.loading1, binding.loading2)
            adapter.addItens(it.result)
        }
        binding.approval.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            api().reportApprove(reportId).enqueueOn(binding.container, binding.progressBar) {
                onAnswered("Relatório aprovado")
            }
        }
        binding.reproval.setOnClickListener { showRefusal() }
    }

    private fun showRefusal() {
        val dialogBinding = DialogReportRefusedBinding.inflate(layoutInflater)
        // The positive button gets a null listener here so that a tap does not dismiss the dialog
        // on its own. The real handler is attached after show(), because getButton returns null
        // until the dialog is shown.
        val dialog = AlertDialog.Builder(this)
            .setTitle("Motivo da reprovação")
            .setView(dialogBinding.root)
            .setPositiveButton("Reprovar", null)
            .setNegativeButton("Cancelar", null)
            .show()
        // Set here so an empty reason keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val observation = dialogBinding.observation.text.toString()
            // Whitespace alone counts as no reason: the error is drawn on the field and the dialog
            // stays up.
            if (observation.isBlank()) {
                dialogBinding.observation.error = "Informe o motivo da reprovação"
            } else {
                dialog.dismiss()
                binding.progressBar.visibility = View.VISIBLE
                api().reportRefuse(reportId, observation).enqueueOn(binding.container, binding.progressBar) {
                    onAnswered("Relatório reprovado")
                }
            }
        }
    }

    /**
     * Disabling both buttons first stops a second answer from being sent while the snackbar is
     * visible. finish runs on any dismissal, timeout and swipe alike.
     */
    private fun onAnswered(message: String) {
        binding.approval.isEnabled = false
        binding.reproval.isEnabled = false
        val snackbar = Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG)
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                finish()
            }
        })
        snackbar.show()
    }
}
