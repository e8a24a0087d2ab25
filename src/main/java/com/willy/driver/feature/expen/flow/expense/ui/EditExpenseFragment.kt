/*
 * Builds the general expense form on top of ExpenseFormFragment. setUpForm wires the shared
 * pickers and starts loading; this class adds the expense type, date, value, description and
 * photos, and the send button passes those to save. Photos from the camera or gallery are turned
 * into files and collected in files. After the server stores the expense, onExpenseSucces either
 * ends the flow or uploads the files, and the base class's onUploadSucces ends the flow. When
 * editing, the Pending item prefills the type, date, description and value.
 */
package com.willy.driver.feature.expen.flow.expense.ui

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.willy.driver.R
import com.willy.driver.databinding.FragmentEditexpenseBinding
import com.willy.driver.extension.CameraHelper
import com.willy.driver.extension.formatToServerDateTimeDefaults
import com.willy.driver.extension.formatToViewDateDefaults
import com.willy.driver.extension.showSnackbarLong
import com.willy.driver.extension.toDate
import com.willy.driver.extension.toDateServerBrasil
import com.willy.driver.feature.expen.flow.PickItem
import com.willy.driver.feature.expenold.adapter.ItemAdaper
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAddResponse
import com.willy.webservice.model.service.request.expenoldservice.ConfigExpense
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Adds an expense ("Adicionar despesa") or edits a pending one ("Editar despesa"): type, payment,
 * currency, report, cost center, date, value, description, custom fields and photos from the
 * camera or the gallery, which are uploaded once the expense is stored.
 */
class EditExpenseFragment : ExpenseFormFragment() {

    private var binding: FragmentEditexpenseBinding? = null
    /**
     * The photo files gathered so far; all of them are uploaded together once the expense has an
     * id.
     */
    private val files = ArrayList<File>()
    /**
     * Lazy because requireContext needs the fragment to be attached, and property initializers run
     * before that happens.
     */
    private val cameraHelper by lazy { CameraHelper(requireContext()) }

    /**
     * A null pick keeps the earlier type; the chosen id becomes the expenseTypeId that save sends.
     */
    private val pickExpenseType = registerForActivityResult(PickItem()) { picked ->
        picked ?: return@registerForActivityResult
        expenseTypeId = picked.id
        binding?.tbExpense?.subtitle = picked.description
    }
    /**
     * The result is true only when the camera wrote the photo, and only then is cameraHelper's
     * temporary URI added.
     */
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        cameraHelper.latestTmpUri?.takeIf { taken }?.let { addPhoto(it) }
    }
    /**
     * GetContent returns null when the user backs out of the gallery, so nothing is added.
     */
    private val pickPhoto = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { addPhoto(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEditexpenseBinding.inflate(inflater, container, false)
        this.binding = binding
        // This must run first, because it sets the views the base class uses and starts loading
        // the config and reports.
        setUpForm(
            binding.root, binding.pbView, binding.tbCostCenter, binding.tbCurrency, binding.tbPaymentForm,
            binding.tbReport, binding.rvCustomFields
        )
        val pending = pending
        // Shows the pending expense's date, or today's date when adding or when toDate returns
        // null.
        binding.tbDate.subtitle = (pending?.date?.toDate() ?: Date()).formatToViewDateDefaults()
        // Only an edit prefills these fields. The price is written as Kotlin prints a Double, for
        // example 12.5, which the send button's parsing reads back.
        pending?.let {
            expenseTypeId = it.expenseTypeID
            binding.tbExpense.subtitle = it.expenseType
            binding.etDescription.setText(it.description)
            binding.etValue.setText(it.price?.toString())
        }
        binding.tbExpense.setOnClickListener {
            // Offers the types from whatever config is loaded at the moment of the tap.
            pickExpenseType.launch(config.expenseTypes.map { ItemAdaper(it.expenseTypeID, it.description) })
        }
        binding.tbDate.setOnClickListener { pickDate(binding) }
        binding.btSendAttachment.setOnClickListener { pickPhotoSource() }
        binding.btSendExpense.setOnClickListener {
            // A comma is read as the decimal point, so "7,90" becomes 7.9.
            val price = binding.etValue.textString().replace(',', '.').toDoubleOrNull()
            // Only the value is checked here, and save checks the picker choices. The date sent is
            // derived from the subtitle, so it is the date the user sees.
            if (price == null) binding.root.showSnackbarLong("Informe o valor da despesa")
            else save(
                binding.tbDate.subtitle.orEmpty().toDateServerBrasil().formatToServerDateTimeDefaults(),
                price, binding.etDescription.textString()
            )
        }
        return binding.root
    }

    /** A date picker that opens on the date shown (the subtitle's dd/MM/yyyy). */
    private fun pickDate(binding: FragmentEditexpenseBinding) {
        // Today's values fill in any part of the shown date that the getters cannot read.
        val today = Calendar.getInstance()
        // DatePickerDialog counts months from 0, so the callback adds 1: month index 0 is shown as
        // 01.
        DatePickerDialog(
            requireContext(), { _, year, month, day ->
                binding.tbDate.subtitle = String.format("%02d/%02d/%04d", day, month + 1, year)
            },
            binding.tbDate.getYear() ?: today.get(Calendar.YEAR),
            binding.tbDate.getMonth() ?: today.get(Calendar.MONTH),
            binding.tbDate.getDay() ?: today.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Choices are matched by position: 0 is the camera, 1 is the gallery, and anything else closes
     * the dialog.
     */
    private fun pickPhotoSource() {
        val sources = arrayOf("Câmera", "Galeria", "Cancelar")
        AlertDialog.Builder(requireContext()).setTitle("Selecione o local").setItems(sources) { dialog, item ->
            when (item) {
                // cameraHelper receives the launcher, whose callback adds the photo.
                0 -> cameraHelper.cameraCheckPermission(takePhoto)
                1 -> cameraHelper.galleryCheckPermission(pickPhoto)
                else -> dialog.dismiss()
            }
        }.show()
    }

    private fun addPhoto(uri: Uri) {
        // Runs in the view's lifecycle scope, so the work is cancelled if the view is destroyed
        // while the photo is being processed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null from dealWithBitmapImage adds nothing. Each file added updates the counter,
            // so after the third photo the counter shows 3.
            cameraHelper.dealWithBitmapImage(viewLifecycleOwner, uri)?.let {
                files.add(it)
                binding?.btSendAttachment?.text = getString(R.string.image_selected_counter, files.size)
            }
        }
    }

    /** The photos go up once the expense has its id; the flow ends when they are stored. */
    override fun onExpenseSucces(success: ExpenseAddResponse) {
        // With no photos there is nothing to upload, so the flow ends right away.
        if (files.isEmpty()) finishSaved()
        else ConfigExpense.ConfigExpenseImpl(requireContext(), this as ConfigExpense.ListenerExpense)
            .uploadExpense(files, success.expenseID)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets late callbacks, such as the one in addPhoto, find null instead
        // of a dead view.
        binding = null
    }
}
