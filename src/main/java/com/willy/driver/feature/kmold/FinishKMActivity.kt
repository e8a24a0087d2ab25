/*
 * Drives the screen that closes a tracked mileage ride. It reads the recorded locations and the
 * ride's response from the intent, loads the expense configuration and then page 1 of the reports,
 * and turns both, plus the profile's custom fields, into the rows of a RecyclerView form. Each
 * pick made in a selection screen comes back through onActivityResult, which updates the adapter's
 * label, an id field and customFieldItens. onStartClicked asks the presenter to validate, and
 * onValidInputs adds the chosen reason and sends the finish request with the ids, the current
 * date, the picked items and the locations. A successful finish shows a snackbar whose dismissal
 * opens the home screen.
 */
package com.willy.driver.feature.kmold

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.myhexaville.smartimagepicker.ImagePicker
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.extension.formatToServerDateDefaults
import com.willy.driver.extension.showMakeLong
import com.willy.driver.feature.address.adapter.AddressAdapter
import com.willy.driver.feature.expenold.ExpenSelectActivity
import com.willy.driver.feature.expenold.adapter.ExpenAdapterModel
import com.willy.driver.feature.expenold.adapter.ItemAdaper
import com.willy.driver.feature.kmold.presenter.KmExpenContract.KmExpenPresenter
import com.willy.driver.feature.kmold.presenter.KmExpenContract.KmExpenView
import com.willy.driver.feature.kmold.presenter.KmPresenterImpl
import com.willy.driver.feature.maps.models.MapsMarkPolyline
import com.willy.driver.feature.rider.ProjectActivity
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.address.Address
import com.willy.webservice.model.service.request.expenoldservice.model.Currencies
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAdd
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseType
import com.willy.webservice.model.service.request.expenoldservice.model.Pending
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.km.KmBodyLocation
import com.willy.webservice.model.service.request.km.KmFinish
import com.willy.webservice.model.service.request.km.KmPending
import com.willy.webservice.model.service.request.km.KmResponse
import com.willy.webservice.model.service.request.km.KmResponseFinish
import com.willy.webservice.model.service.request.profile.CustomField
import com.willy.webservice.model.service.request.profile.CustomFieldItem
import com.willy.webservice.model.service.request.ride.RideAdresse
import kotlinx.android.synthetic.main.actvitiy_km_finish.*
import java.io.File
import java.io.Serializable
import java.util.Date

/**
 * Serves as the presenter's view and as listener for the form adapter's clicks and the address
 * adapter's selections, so presenter answers and adapter clicks all arrive as the overrides below.
 */
class FinishKMActivity :
    BaseMVPActivity<KmExpenView, KmExpenPresenter>(),
    KmExpenView,
    ConfigKmAdapter.ListenerOnClick,
    ConfigKmAdapter.OnBottomReachedListener,
    AddressAdapter.ItemSelectd {

    lateinit var adapter: ConfigKmAdapter

    /**
     * Request codes that tell the selection results apart in onActivityResult; the pick codes also
     * serve as keys in pickedFields.
     */
    companion object {
        private const val IMAGE_PICKER = 200
        private const val PROJECT_SELECT = 3
        private const val EXPEN_SELECTED= 4
        private const val COSTCENTER_SELECT= 5
        private const val CURRENCY_SELECT = 6
        private const val REPORT_SELECT = 7
    }

    private lateinit var layoutParams: ViewGroup.LayoutParams
    /**
     * Locations passed in under "kmfinish"; they are sent unchanged in the KmFinish body.
     */
    private lateinit var location: ArrayList<KmBodyLocation>
    /**
     * Ride response passed in under "polyline"; its expenseID identifies the ride that kmFinish
     * closes.
     */
    private lateinit var kmResponse: KmResponse

    private var pending: Pending? = null

    private var itemsAddress: List<Address>? = null

    private var itensCount: Int = 0

    private lateinit var addressAdapter: AddressAdapter

    private var addresOrigin: RideAdresse? = null

    private var selectAddressInitialized = false

    private var inputsIsValid = false

    private lateinit var config: ResponseBase<ExpenseConfig>

    private var expenseAdd: ExpenseAdd? = null

    var isEditAction = false

    private var projectsSelected: ArrayList<CustomFieldItem> = arrayListOf()

    private var currencies: ArrayList<Currencies> = arrayListOf()

    private var expensies: ArrayList<ExpenseType> = arrayListOf()

    lateinit var imageFile: File

    private var itensReasonCustomField: ArrayList<CustomField> = arrayListOf()

    private lateinit var itensReport: ExpenResponseListBase<Report>

    /**
     * Ids of the current picks; -1 means nothing picked yet, and costCenterId and reportId go into
     * the finish request as they are.
     */
    var expenseTypeId: Int = -1

    private var reportId: Int = -1

    private var costCenterId: Int = -1

    private var expenseId: String = ""

    var currencyId: Int = -1

    /**
     * Items sent with the finish request. replacePicked keeps one item per pick kind, the project
     * pick adds all its items, and buildCustomField keeps one reason.
     */
    var customFieldItens: ArrayList<CustomFieldItem> = ArrayList()

    override var presenter: KmExpenPresenter = KmPresenterImpl()

    /**
     * Created with the activity and the IMAGE_PICKER code, so its result comes back through
     * onActivityResult and its permission answer through onRequestPermissionsResult.
     */
    private val imagePicker = ImagePicker(this, IMAGE_PICKER)

    /**
     * Form rows: three placeholders from onCreate, then the rows built by buildItensAdapter.
     */
    private var itens: MutableList<ExpenAdapterModel> = mutableListOf()

    override fun onSuccessKmPending(base: ExpenResponseListBase<KmPending>) {
        super.onSuccessKmPending(base)
    }

    override fun onUpdateDirection(polyline: MapsMarkPolyline) {
        super.onUpdateDirection(polyline)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actvitiy_km_finish)
        // Both extras must be present, because casting a missing extra to a non-null type throws
        // and the screen cannot start.
        location = intent?.getSerializableExtra("kmfinish") as ArrayList<KmBodyLocation>
        kmResponse = (intent.getSerializableExtra("polyline") as KmResponse)
        setupToolbar()
        // These three "Valor" rows fill the list until onSuccesReport hands the adapter the rows
        // built from the config.
        itens.add(
            ExpenAdapterModel(
                0,
                mutableListOf(ItemAdaper(1, "Valor"))
            )
        )
        itens.add(
            ExpenAdapterModel(
                1,
                mutableListOf(ItemAdaper(1, "Valor"))
            )
        )
        itens.add(
            ExpenAdapterModel(
                2,
                mutableListOf(ItemAdaper(1, "Valor"))
            )
        )

        adapter = ConfigKmAdapter(
            itens,
            this@FinishKMActivity,
            this@FinishKMActivity
        )

        val layoutManager = LinearLayoutManager(this)
        listConfig.layoutManager = layoutManager
        listConfig.adapter = adapter
        layoutParams = listConfig.layoutParams

        // Starts the load chain: config, then reports, then the built rows.
        presenter.expenseConfig()
    }

    /**
     * Validation runs in the presenter; the request is sent from onValidInputs, not from here.
     */
    override fun onStartClicked() {
        presenter.validateInputs()
    }

    override fun onKmFinishResponse(response: ResponseBase<KmResponseFinish>) {
        super.onKmFinishResponse(response)
        progressBar.visibility = View.GONE
        val snack = Snackbar.make(container, "Corrida finalizada com sucesso", Snackbar.LENGTH_LONG)
        // Dismissal by any cause, whether timeout or swipe, moves to the home screen, so the user
        // sees the message before leaving.
        snack.setCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                openHome()
            }
        })
        snack.show()
    }

    override fun onFailed(e: String) {
        progressBar.visibility = View.GONE
        showMakeLong(this, e, container)
    }

    override fun onError(e: Throwable) {
        progressBar.visibility = View.GONE
        showMakeLong(this, e.localizedMessage, container)
    }

    override fun onSuccesConfig(config: ResponseBase<ExpenseConfig>) {
        this.config = config
        // Report page 1 is requested only after the config arrives, so config is set before
        // onSuccesReport reads it in buildItensAdapter.
        presenter.expenReport(1)
    }

    /**
     * Needs config to be set already, which the order in onSuccesConfig ensures, and needs the
     * "profile" extra.
     */
    override fun onSuccesReport(report: ExpenResponseListBase<Report>) {
        itensReport = report
        itens = buildItensAdapter(this.config)
        buildAdapter(itens, intent.getSerializableExtra("profile") as ResultProfile)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccessKM(kmResponse: ResponseBase<KmResponse>) {
        super.onSuccessKM(kmResponse)

        // Records true in KmTrackingRepository before the tracking screen is opened.
        KmTrackingRepository.save(this, true)

        showMakeLong(this, "Sucesso", container)
        val result = intent.getSerializableExtra("profile") as ResultProfile
        progressBar.visibility = View.GONE
        val snack = Snackbar.make(
            container,
            "Despesa adicionada com Sucesso", Snackbar.LENGTH_LONG
        )
        snack.setCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                with(Intent(this@FinishKMActivity, KmTrackingActivity::class.java)) {
                    // kmResponse here is the method's parameter, which hides the field, so the
                    // tracking screen gets the result of this new response.
                    putExtra("polyline", kmResponse.result as Serializable)
                    putExtra("profile", result)
                    startActivity(this)
                }
                finish()
            }

        })
        snack.show()
    }

    override fun onSuccess(address: List<Address>) {
        // fillAdapter runs first and sets addressAdapter, so the check below passes and a fresh
        // adapter gets the addresses on each call.
        fillAdapter()
        if (::addressAdapter.isInitialized) {
            this.itemsAddress = address
            addressAdapter.items = address
        }
    }

    override fun selected(address: Address) {
        // Before the config arrives, a selection does nothing; after that it rebuilds itens from
        // the stored config.
        if (::config.isInitialized) {
            itens.clear()
            itens = buildItensAdapter(this.config)
            selectAddressInitialized = false
        }
    }

    private fun fillAdapter() {
        listAddress.layoutManager = LinearLayoutManager(this)
        addressAdapter = AddressAdapter(this)
        listAddress.adapter = addressAdapter
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets the image picker carry on once the user answers its permission request.
        imagePicker.handlePermission(requestCode, grantResults)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        // The title changes only when isEditAction is true; otherwise the toolbar keeps its layout
        // title.
        if (isEditAction) {
            toolbar.title = if (isEditAction) getString(R.string.edit_expense) else getString(R.string.adicionar_despesa)
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
    }

    @Suppress("UNCHECKED_CAST")
    private fun setSelectedExpense() {
        // When an "itemSelected" Pending is passed, its expense type and currency are shown as
        // already chosen and handed to the adapter.
        intent.extras?.let {
            if (it.containsKey("itemSelected")) {
                val item = intent.getSerializableExtra("itemSelected") as Pending
                expenseId = item.expenseID

                //Expen
                val selectedExpen =
                    ItemAdaper(item.expenseTypeID, item.expenseType)

                //Currency
                val currencySelcted =
                    ItemAdaper(0, item.currency)

                adapter.itemCurrencySelected = currencySelcted
                adapter.itemExpenseSelected = selectedExpen

                adapter.pending = item
                adapter.notifyDataSetChanged()

            }
        }

        // The default currency is set whether or not a pending item was passed; any exception is
        // logged so the screen goes on.
        try {
            selectBRL()
        } catch (e: Exception) {
            Log.e("ErrorKM", e.toString())
        }

    }

    private fun openHome() {
        val intent = Intent(this, KmHomeActivity::class.java)
        // NEW_TASK with CLEAR_TOP lets the home screen clear the activities stacked above it, and
        // this screen finishes as well.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("estimative", false)
        intent.putExtra(
            "profile",
            getResultProfile()
        )
        startActivity(intent)
        finish()
    }

    private fun onFinish() {
        finish()
    }

    private fun showErrorValidate(message: String) {
        showMakeLong(this, message, container)
    }

    override fun onValidInputs() {
        progressBar.visibility = View.VISIBLE
        // Must run before the request is built so the checked reason is part of customFieldItens.
        buildCustomField()
        // Unpicked cost center and report go out as -1; the date is the moment of sending,
        // formatted for the server.
        presenter.kmFinish(kmResponse.expenseID, KmFinish(costCenterId,
            Date().formatToServerDateDefaults(), reportId, customFieldItens, location))
    }

    override fun showMessageInputInvalid(message: String) {
        showErrorValidate(message)
    }

    //region ADAPTER
    private fun buildAdapter(itens: List<ExpenAdapterModel>, profile: ResultProfile) {
        // The adapter gets the built rows; the profile's typeID 2 fields become the "Motivo" row
        // only when there is at least one.
        itensCount = itens.size
        adapter.addItems(itens)

        val items =
            profile.result.customFields.filter { it.typeID == 2 }
        this.itensReasonCustomField = items as ArrayList<CustomField>
        if (itensReasonCustomField.isNotEmpty()) {
            adapter.itemReason = ItemAdaper(1, "Motivo", itensReasonCustomField)
        }

        // Runs after the rows are added, since it sets selections and the default currency on the
        // adapter.
        setSelectedExpense()


        // A clicked row opens the selection screen with that row's model, and its answer comes
        // back under EXPEN_SELECTED.
        adapter.onItemClick = {
            val intent = Intent(this, ExpenSelectActivity::class.java)
            intent.putExtra("expen", it)
            startActivityForResult(intent, EXPEN_SELECTED)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The image result is handled even without data; the label changes only when the picker
        // holds a file afterwards.
        if(requestCode == IMAGE_PICKER) {
            imagePicker.handleActivityResult(resultCode, requestCode, data)
            if (imagePicker.imageFile != null) {
                val name = getString(R.string.image_selected)
                adapter.updateNameImage(name)
            }
        }

        // Every other pick needs data; a missing Intent leaves the current pick in place.
        if(requestCode == COSTCENTER_SELECT && data != null) {
            val selected = data.getSerializableExtra("itemSelected") as ArrayList<ItemAdaper>
            updateSelectedCostCenter(selected)
        }

        if(requestCode == PROJECT_SELECT && data != null) {
            // The new projects take the place of those picked before.
            customFieldItens.removeAll(projectsSelected)
            projectsSelected = data.getSerializableExtra("project") as ArrayList<CustomFieldItem>
            updateSelectedProject(projectsSelected)
        }

        if(requestCode == CURRENCY_SELECT && data != null) {
            val selected = data.getSerializableExtra("itemSelected") as ArrayList<ItemAdaper>
            updateSelectedCurrency(selected)
        }

        if(requestCode == EXPEN_SELECTED && data != null) {
            val selected = data.getSerializableExtra("itemSelected") as ArrayList<ItemAdaper>
            updateSelectedExpense(selected)
        }

        if(requestCode == REPORT_SELECT && data != null) {
            val selected = data.getSerializableExtra("itemSelected") as ArrayList<ItemAdaper>
            updateSelectedReport(selected)
        }

    }

    override fun onCostCenterClicked() {
        val profile = intent.getSerializableExtra("profile") as ResultProfile
        val costCenter = profile.result.costCenter
        // Only the profile's single cost center is offered.
        val itens = arrayListOf(ItemAdaper(costCenter.costCenterID, costCenter.description))
        val model = ExpenAdapterModel(0, itens)
        val intent = Intent(this, ExpenSelectActivity::class.java)
        intent.putExtra("expen", model)
        intent.putExtra("requestCode", COSTCENTER_SELECT)
        startActivityForResult(intent, COSTCENTER_SELECT)
    }

    override fun onProjectCLicked() {
        // The project screen gets the profile, not the items gathered just below.
        val profile = intent.getSerializableExtra("profile") as ResultProfile
        val items: ArrayList<ItemAdaper> = arrayListOf()
        profile.result.customFields.filter { it.typeID == 1 }.forEach { customField ->
            for (item in customField.customFieldsItems) {
                items.add(ItemAdaper(item.typeID, item.text))
            }
        }

        val intent = Intent(this, ProjectActivity::class.java)
        intent.putExtra("profile", getResultProfile())
        startActivityForResult(intent, PROJECT_SELECT)
    }

    override fun onCurrencySelected() {
        val arg: ArrayList<ItemAdaper> = arrayListOf()
        // currencies is filled by buildItensAdapter, so before the config arrives the list offered
        // is empty.
        currencies.forEach { currency ->
            arg.add(ItemAdaper(currency.currencyID, currency.currencyCode))
        }
        val model = ExpenAdapterModel(0, arg)
        val intent = Intent(this, ExpenSelectActivity::class.java)
        intent.putExtra("expen", model)
        intent.putExtra("requestCode", CURRENCY_SELECT)
        startActivityForResult(intent, CURRENCY_SELECT)
    }

    override fun onExpenClicked() {
        val arg: ArrayList<ItemAdaper> = arrayListOf()
        expensies.forEach { expen ->
            arg.add(ItemAdaper(expen.expenseTypeID, expen.description))
        }
        val model = ExpenAdapterModel(0, arg)
        val intent = Intent(this, ExpenSelectActivity::class.java)
        intent.putExtra("expen", model)
        intent.putExtra("requestCode", EXPEN_SELECTED)
        startActivityForResult(intent, EXPEN_SELECTED)
    }

    override fun onReportClicked() {
        val arg: ArrayList<ItemAdaper> = arrayListOf()
        // itensReport is set in onSuccesReport; a click before that reads an uninitialized
        // lateinit and throws.
        itensReport.result.forEach {
            arg.add(ItemAdaper(it.reportID, it.description))
        }
        val model = ExpenAdapterModel(0, arg)
        val intent = Intent(this, ExpenSelectActivity::class.java)
        intent.putExtra("expen", model)
        intent.putExtra("requestCode", REPORT_SELECT)
        startActivityForResult(intent, REPORT_SELECT)
    }

    private fun buildCustomField() {
        // The reasons of every reason field, in the order the form's radio group lists them. Only
        // the one checked now is sent, once, however often the user sends.
        val reasons = itensReasonCustomField.flatMap { it.customFieldsItems }
        // reasonSelected must be a valid index into reasons or below zero. Example: two reason
        // fields with 2 and 3 items give five reasons, and reasonSelected 3 sends the second item
        // of the second field.
        customFieldItens.removeAll(reasons)
        if (adapter.reasonSelected >= 0) {
            customFieldItens.add(reasons[adapter.reasonSelected])
        }
    }

    /** The item each kind of pick (by its request code) last put in customFieldItens. */
    private val pickedFields = mutableMapOf<Int, CustomFieldItem>()

    /** A new pick takes the place of the earlier pick of its kind in customFieldItens. */
    private fun replacePicked(kind: Int, field: CustomFieldItem) {
        // put returns the earlier item of this kind, and that instance is removed. Example: cost
        // center 12 then 15 leaves only the 15 item.
        pickedFields.put(kind, field)?.let { customFieldItens.remove(it) }
        customFieldItens.add(field)
    }

    private fun updateSelectedProject(items: List<CustomFieldItem>) {
        var projects = ""
        // Several projects are joined with a comma after each name, so A and B give "A,B,". One
        // project gives its name alone, and an empty list makes first() throw.
        if (items.size > 1) {
            items.forEach { item ->
                projects = "$projects${item.text},"
            }
        } else {
            projects = items.first().text
        }

        adapter.updateSelectedProjects(projects)
        customFieldItens.addAll(items)
    }

    private fun updateSelectedCostCenter(items: List<ItemAdaper>) {
        // An empty answer keeps the earlier cost center.
        if (items.isEmpty()) return
        adapter.updateSelectedCostCenter(items.first().description)
        costCenterId = items[0].id
        val field = CustomFieldItem(items[0].id.toString(), items.first().description, 1)
        replacePicked(COSTCENTER_SELECT, field)
    }

    private fun selectBRL() {
        // Goes through updateSelectedCurrency, so a later currency pick takes the place of this
        // default in customFieldItens.
        updateSelectedCurrency(listOf(ItemAdaper(16, "BRL", null, false)))
    }

    private fun updateSelectedCurrency(items: List<ItemAdaper>) {
        // Expects at least one item, since first() throws on an empty list; this also holds for
        // the expense and report updates below.
        adapter.updateSelectedCurrency(items.first().description)
        currencyId = items[0].id
        val field = CustomFieldItem(items[0].id.toString(), items.first().description, 1)
        replacePicked(CURRENCY_SELECT, field)
    }

    private fun updateSelectedExpense(items: List<ItemAdaper>) {
        adapter.updateSelectedExpen(items.first().description)
        expenseTypeId = items[0].id
        val field = CustomFieldItem(items[0].id.toString(), items.first().description, 1)
        replacePicked(EXPEN_SELECTED, field)
    }

    private fun updateSelectedReport(items: List<ItemAdaper>) {
        adapter.updateSelectedReport(items.first().description)
        reportId = items[0].id
        val field = CustomFieldItem(reportId.toString(), items.first().description, 1)
        replacePicked(REPORT_SELECT, field)
    }

    private fun buildItensAdapter(data: ResponseBase<ExpenseConfig>): MutableList<ExpenAdapterModel> {
        // Fills expensies, currencies and itensReasonCustomField as side effects, which the click
        // handlers read later.
        val customFields = getResultProfile().result.customFields

        val _itensExpend = arrayListOf<ItemAdaper>()
        val _itensPayment = arrayListOf<ItemAdaper>()
        val _itensCurrency = arrayListOf<ItemAdaper>()
        val _itensAddress = arrayListOf<ItemAdaper>()

        val itens = arrayListOf<ExpenAdapterModel>()


        //region Add Expenses
        expensies = data.result.expenseTypes as ArrayList<ExpenseType>
        expensies.forEach {
            _itensExpend.add(
                ItemAdaper(it.expenseTypeID, it.description)
            )
        }
        //endregion

        //region Add Payments
        data.result.paymentTypes.forEach {
            _itensPayment.add(
                ItemAdaper(it.paymentTypeID, it.description)
            )
        }
        //endregion

        //region Add Currency
        currencies = data.result.currencies as ArrayList<Currencies>
        currencies.forEach {
            _itensCurrency.add(
                ItemAdaper(it.currencyID, it.currencyCode)
            )
        }
        //endregion

        //region Add CustomField
        val items =
            getResultProfile().result.customFields.filter { it.typeID == 2 }
        this.itensReasonCustomField = items as ArrayList<CustomField>

        //region Build Itens
        itens.add(ExpenAdapterModel(0, _itensAddress))
        // Each row takes the type of the first config entry, so expenseTypes, paymentTypes and
        // currencies must each be non-empty.
        itens.add(ExpenAdapterModel(data.result.expenseTypes[0].type, _itensExpend))
        itens.add(ExpenAdapterModel(data.result.paymentTypes[0].type, _itensPayment))
        itens.add(ExpenAdapterModel(data.result.currencies[0].type, _itensCurrency))
        //endregion
        if (itensReasonCustomField.isNotEmpty()) {
            itens.add(
                ExpenAdapterModel(
                    4,
                    mutableListOf(ItemAdaper(1, "Motivo", itensReasonCustomField))
                )
            )
        }
        itens.addAll(buildItens(customFields))

        // Rows whose viewType is above 7 or equal to 4 are dropped from the returned list.
        return itens.filter { it.viewType <= 7 && it.viewType != 4 }.toMutableList()
    }

    private fun buildItens(customField: List<CustomField>?): List<ExpenAdapterModel> {
        val itens = arrayListOf<ExpenAdapterModel>()
        // The project row is added only when some field has typeID 1, and the cost center and
        // value rows always are. Example: fields of typeIDs 2 and 3 give the rows 7, 9 and 10.
        if (customField?.firstOrNull { it.typeID == 1 } != null) {
            itens.add(
                ExpenAdapterModel(
                    6,
                    mutableListOf(ItemAdaper(1, "Projeto"))
                )
            )
        }
        itens.add(
            ExpenAdapterModel(
                7,
                mutableListOf(ItemAdaper(1, "Centro de Custo"))
            )
        )
        itens.add(
            ExpenAdapterModel(
                9,
                mutableListOf(ItemAdaper(1, "Valor"))
            )
        )
        // Without a typeID 3 field the justification row is left out.
        if (customField?.firstOrNull { it.typeID == 3 } == null) {
            return itens
        }
        itens.add(
            ExpenAdapterModel(
                10,
                mutableListOf(ItemAdaper(1, "Justificativa"))
            )
        )
        return itens
    }
    //endregion

    override fun onBottomReached(position: Int) {

    }

}
