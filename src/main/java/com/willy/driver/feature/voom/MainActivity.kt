/*
 * Collects a flight request: a reason, a project, a flight and a cost center. On create it adds
 * reason radio buttons from the profile's custom fields with typeID 2 and asks the presenter for
 * flights, which return through onSuccesFlights to fill flights and flightsItens. Click handlers
 * open picker screens, and onActivityResult routes each reply by request code to a method that
 * updates the labels and appends to customFieldItens. The flight picker refuses to open until
 * flights have arrived. nextStep forwards flightId and customFieldItens to ConfigActivity and
 * closes this screen.
 */
package com.willy.driver.feature.voom

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.extension.showMakeLong
import com.willy.driver.feature.expenold.ExpenSelectActivity
import com.willy.driver.feature.expenold.adapter.ExpenAdapterModel
import com.willy.driver.feature.expenold.adapter.ItemAdaper
import com.willy.driver.feature.rider.ProjectActivity
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.fligt.Flight
import com.willy.webservice.model.service.request.fligt.TicketResponse
import com.willy.webservice.model.service.request.profile.CustomFieldItem
import kotlinx.android.synthetic.main.activity_voom_main.*
import java.util.Calendar

class MainActivity : BaseMVPActivity<VoomMain.View, VoomMain.FlightPresenter>(), VoomMain.View {

  /**
   * Each request code sends a picker's reply to its own branch in onActivityResult.
   */
  companion object {
    private const val PROJECT_SELECT = 3
    private const val FLIGHT_SELECTED = 4
    private const val COSTCENTER_SELECT = 5
  }

  override var presenter: VoomMain.FlightPresenter = VoomPresenterImpl()
  private var originSelected: Boolean = false
  /**
   * Set together with flightsItens in onSuccesFlights, so setFlightSelected, reached only through
   * the flight picker, always finds it initialized.
   */
  private lateinit var flights: ArrayList<Flight>
  private lateinit var flightsItens: ArrayList<FlightItem>
  /**
   * Stays 0 until a flight is picked; openConfig forwards it as is.
   */
  private var flightId = 0
  /**
   * Project picks and the cost center are appended here, so choosing again adds entries rather
   * than replacing earlier ones.
   */
  public val customFieldItens = arrayListOf<CustomFieldItem>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_voom_main)
    buildRadioGroupReason()
    presenter.flights()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume; setOnClickListener replaces the previous listener, so handlers do not
    // pile up.
    openDatePicker()
    setupToolbar()
    setupOnClick()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The result code is not examined; whether a reply is applied depends only on the Intent being
    // non-null.
    if (requestCode == PROJECT_SELECT) {
      data?.let {
        val projectSelected = it.getSerializableExtra("project") as ArrayList<CustomFieldItem>
        updateSelectedProject(projectSelected)
      }
    }
    if (requestCode == FLIGHT_SELECTED) {
      data?.let {
        if (it.hasExtra("flightSelected")) {
          val item = it.getParcelableExtra<FlightItem>("flightSelected")
          setFlightSelected(item)
        }
      }
    }
    if (requestCode == COSTCENTER_SELECT) {
      data?.let {
        val costCenter = it.getSerializableExtra("itemSelected") as ArrayList<ItemAdaper>
        updateSelectedCostCenter(costCenter)
      }
    }

  }

  override fun onFailed(e: String) {
    showMakeLong(this, e, container)
  }

  override fun onError(e: Throwable) {
    // Uses localizedMessage when message is null.
    val message: String = e.message ?: e.localizedMessage
    showMakeLong(this, message, container)
  }

  override fun onSuccesFlights(flights: List<Flight>) {
    flights.firstOrNull()?.let { Log.d("javaClass", it.flightAddressEnd) }
    this.flights = arrayListOf()
    this.flightsItens = arrayListOf()
    // The presenter's list is cast and kept; flightsItens gets one FlightItem per Flight in the
    // same order, e.g. three flights give three items.
    this.flights = flights as ArrayList<Flight>
    if (flights.isNotEmpty()) {
      flights.forEach {
        this.flightsItens.add(
          FlightItem(
            it.flightID,
            it.flightAddressStartName,
            it.flightAddressEnd,
            it.price,
            it.flightAddressEndName
          )
        )
      }
    }
  }

  override fun onSuccesTicket(ticketResponse: TicketResponse) {

  }


  private fun openDatePicker() {
    val c = Calendar.getInstance()
    val year = c.get(Calendar.YEAR)
    val month = c.get(Calendar.MONTH)
    val day = c.get(Calendar.DAY_OF_MONTH)

    selectedDate.setOnClickListener {
      // The lambda's month parameter shadows the outer one; the dialog opens on today's date.
      val dpd = DatePickerDialog(this, { view, selectedYear, month, dayOfMonth ->
        // The picker reports months starting at 0
        selectedDate.text = "$dayOfMonth/${month + 1}/$selectedYear"
      }, year, month, day)
      dpd.show()
    }
  }

  private fun setupToolbar() {
    setSupportActionBar(toolbar)
    supportActionBar!!.setDisplayShowHomeEnabled(true)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    toolbar.setNavigationOnClickListener {
      finish()
    }
  }

  private fun setupOnClick() {
    labelProject.setOnClickListener {
      openAcitvityProject()
    }

    addressOrigin.setOnClickListener {
      openActivityFlights()
      originSelected = true
    }

    textInputAddressOrigin.setOnClickListener {
      openActivityFlights()
      originSelected = true
    }

    nextStep.setOnClickListener {
      openConfig()
    }

    descriptionCostCenter.setOnClickListener {
      openCostCenter()
    }
  }

  private fun openAcitvityProject() {
    // Requires a ResultProfile under "profile" in the launching Intent, or the cast throws.
    val profile = intent.getSerializableExtra("profile") as ResultProfile
    val customFieds = profile.result.customFields.filter { it.typeID == 1 }
    val projectItems: MutableList<ItemAdaper> = mutableListOf()

    for (customField in customFieds) {
      val items = customField.customFieldsItems
      for (item in items) projectItems += ItemAdaper(item.typeID, item.text)
    }

    val intent = Intent(this, ProjectActivity::class.java)
    intent.putExtra("profile", profile)
    startActivityForResult(intent, PROJECT_SELECT)
  }

  private fun updateSelectedProject(items: MutableList<CustomFieldItem>) {
    var names = ""
    // Each name is followed by a space, so items "A" and "B" show "A B ".
    for (item in items) names += item.text + " "
    selectedNames.text = names
    customFieldItens.addAll(items)
  }

  private fun setFlightSelected(flightItem: FlightItem?) {
    val flightSelect =
      flights.filter { it.flightID == flightItem?.id ?: 0 }.first()
    flightId = flightSelect.flightID
    addressOrigin.text = flightSelect.flightAddressStartName
    address_destination.text = flightSelect.flightAddressEndName

  }

  private fun buildRadioGroupReason() {
    val profile = getResultProfile()
    val customFields = profile.result.customFields.filter { it.typeID == 2 }
    // first() needs at least one custom field with typeID 2; each of its items becomes one button.
    for (item in customFields.first().customFieldsItems) {
      radioGroupReason.addButtons(arrayOf(item.text))
    }
  }

  private fun openActivityFlights() {
    // flightsItens exists only after onSuccesFlights, so until then the user sees a message
    // instead of an empty picker.
    if (!::flightsItens.isInitialized) {
      showMakeLong(this, "Não existem vôos para selecionar", container)
      return
    }
    val intent = Intent(this, FlightsActvity::class.java)
    intent.putParcelableArrayListExtra("flight", flightsItens)
    startActivityForResult(intent, FLIGHT_SELECTED)
  }

  private fun openConfig() {
    val intent = Intent(this, ConfigActivity::class.java)
    intent.putExtra("flightId", flightId)
    intent.putExtra("custom", customFieldItens)
    startActivity(intent)
    // Finishing removes this screen, so going back from ConfigActivity does not return here.
    finish()
  }

  private fun openCostCenter() {
    val profile = intent.getSerializableExtra("profile") as ResultProfile
    val costCenter = profile.result.costCenter
    // The picker is offered a single-item list holding the profile's own cost center.
    val expen = ExpenAdapterModel(0, mutableListOf(ItemAdaper(costCenter.costCenterID, costCenter.description)))
    val intent = Intent(this,ExpenSelectActivity::class.java)
    intent.putExtra("expen",expen)
    // The request code is also passed as an extra, next to the one given to
    // startActivityForResult.
    intent.putExtra("requestCode",COSTCENTER_SELECT)
    startActivityForResult(intent, COSTCENTER_SELECT)
  }

  private fun updateSelectedCostCenter(
    items: MutableList<ItemAdaper>
  ) {
    // Only the first returned item is used; it is stored with its id converted to a String, its
    // description and 2.
    costCenter.text = items.first().description
    customFieldItens.add(CustomFieldItem(items.first().id.toString(),items.first().description,2))
  }
}
