/*
 * A form screen for booking a ticket on a flight. It collects a date, weight, document and bag
 * counts, and adds the custom fields and flight id passed in the launching intent. It builds a
 * Ticket from these and hands it to the presenter. The presenter reports back through the View
 * callbacks: a failure shows a snackbar-style message, and a success shows a confirmation dialog
 * that closes the screen.
 */
package com.willy.driver.feature.voom

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.extension.formatToServerDateTimeDefaults
import com.willy.driver.extension.showMakeLong
import com.willy.driver.extension.toDateServerBrasil
import com.willy.webservice.model.service.request.fligt.Flight
import com.willy.webservice.model.service.request.fligt.Ticket
import com.willy.webservice.model.service.request.fligt.TicketResponse
import com.willy.webservice.model.service.request.profile.CustomFieldItem
import com.willy.webservice.model.service.request.ride.CustomFieldsItem
import kotlinx.android.synthetic.main.activity_voom_config.*
import java.util.Calendar

class ConfigActivity : BaseMVPActivity<VoomMain.View, VoomMain.FlightPresenter>()
    , VoomMain.View {

    /**
     * The presenter is created here, not injected, so every activity instance gets its own.
     */
    override var presenter: VoomMain.FlightPresenter = VoomPresenterImpl()
    private var originSelected: Boolean = false
    private var flights: ArrayList<Flight>? = null
    private var flightsItens: ArrayList<FlightItem>? = null
    /**
     * This list is filled once in onCreate from the "custom" extra. openTicket copies each entry
     * into the request.
     */
    val customFieldItens = arrayListOf<CustomFieldItem>()
    /**
     * When the intent has no "flightId" extra, this stays 0 and 0 is sent in the ticket.
     */
    private var flightId: Int=0
    companion object{
        private const val PROJECT_SELECT = 3
        private const val FLIGHT_SELECTED = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the setup calls below, because they reach the synthetic
        // views from it.
        setContentView(R.layout.activity_voom_config)
        setupSpiiners()
        openDatePicker()
        setupToolbar()
        setupOnClick()
        flightId = intent.getIntExtra("flightId",0)
        // The "custom" extra is cast to an ArrayList of CustomFieldItem, and its items are
        // appended to customFieldItens.
        customFieldItens.addAll(intent.getSerializableExtra("custom") as ArrayList<CustomFieldItem>)
    }

    override fun onFailed(e: String) {
        showMakeLong(e, container)
    }

    override fun onError(e: Throwable) {
        // When the throwable has no message, its localized message is shown instead.
        showMakeLong(e.message ?: e.localizedMessage, container)
    }

    override fun onSuccesFlights(flights: List<Flight>) {

    }

    /**
     * This hides the progress bar that openTicket showed before sending the request.
     */
    override fun onSuccesTicket(ticketResponse: TicketResponse) {
        progressBar.visibility=View.GONE
        showDialog()
    }

    /**
     * The only button closes the activity, so the user returns to the previous screen after a
     * successful booking.
     */
    private fun showDialog() =
        AlertDialog.Builder(this)
            .setTitle("Confirmação")
            .setMessage("Seu agendamento foi criado com sucesso, você receberá a confirmação por e-mail da VOOM")
            .setPositiveButton(
                "OK",
                { _, _ ->
                    finish()
                })
            .create()
            .show()

    /**
     * Today's date is read once, when onCreate calls this method. Every dialog therefore opens on
     * that day, not on the date chosen last.
     */
    private fun openDatePicker() {
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)
        selectedDate.setOnClickListener {
            // date picker dialog
            val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener {
                    _, year, monthOfYear, dayOfMonth ->
                // monthOfYear is zero-based
                selectedDate.text = ("$dayOfMonth/${monthOfYear + 1}/$year")
            }, mYear, mMonth, mDay)
            datePickerDialog.show()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        // The non-null assertion depends on setSupportActionBar having just installed the toolbar
        // as the action bar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupOnClick(){
        nextStep.setOnClickListener{
            openTicket()
        }
    }

    private fun openTicket() {
        // One date value is used both as the ticket date and again as the ninth Ticket argument.
        val date =
            selectedDate.text.toString().toDateServerBrasil().formatToServerDateTimeDefaults()
        var customRequestList = arrayListOf<CustomFieldsItem>()
        for (item in customFieldItens){
            // Each profile field is converted into the request's CustomFieldsItem with the same
            // id, text and type.
            customRequestList.add(CustomFieldsItem(item.customFieldID,item.text,item.typeID))
        }
        // Weight and both spinner values go through toInt(), which throws NumberFormatException on
        // empty or non-integer text. The spinner arrays and the weight field must therefore hold
        // whole numbers.
        val ticket = Ticket(date,
            selectedPeso.text.toString().toInt(),
            "Brasileira",
            selectedDoc.text.toString(),
            spinnerPersonalItem.selectedItem.toString().toInt(),
            spinnerBagage.selectedItem.toString().toInt(),
            "5",
            "8",
            date,
        customRequestList,
            flightId,
        )
        // The progress bar stays visible until onSuccesTicket hides it.
        progressBar.visibility=View.VISIBLE
        presenter.openTicket(ticket)
    }

    /**
     * The bag spinner and the personal-item spinner are filled from the bagages_qtd and
     * personal_qtd string arrays, both using the spiner_item row layout.
     */
    private fun setupSpiiners() {
        val bagageAdapter = ArrayAdapter(
            this,
            R.layout.spiner_item,
            resources.getStringArray(R.array.bagages_qtd)
        ).also { adapter ->
            spinnerBagage.adapter = adapter
        }

        ArrayAdapter(
            this,
            R.layout.spiner_item,
            resources.getStringArray(R.array.personal_qtd)
        ).also { adapter ->
            spinnerBagage.adapter = bagageAdapter
            spinnerPersonalItem.adapter = adapter
        }
    }
}
