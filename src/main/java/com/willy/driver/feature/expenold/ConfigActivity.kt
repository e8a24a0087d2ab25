/*
 * Runs a form for adding or editing one expense. On create it reads the profile's custom fields,
 * an optional pending item and a report list from the intent, then asks the presenter for the
 * expense config. When that config arrives, the presenter either builds rows for ConfigAdapter
 * straight away or, for a pending item whose providerID is not "1", first fetches the full expense
 * and builds rows for EditKmAdapter. Usually only one adapter is set, so later updates check
 * ::adapter.isInitialized to pick one. Picker screens return through the companion's request codes
 * and fill the ids and customFieldItens that are packed into an ExpenseAdd. A new expense is
 * validated, then sent with expemseAdd; an existing one is sent with expenseEdit. After a
 * successful add, any collected images are uploaded, and the activity finishes when the snackbar
 * is dismissed.
 */
package com.willy.driver.feature.expenold

import android.Manifest
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.StrictMode
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.extension.formatToServerDateTimeDefaults
import com.willy.driver.extension.showMakeLong
import com.willy.driver.extension.showToastLong
import com.willy.driver.feature.expenold.adapter.ConfigAdapter
import com.willy.driver.feature.expenold.adapter.EditKmAdapter
import com.willy.driver.feature.expenold.adapter.ExpenAdapterModel
import com.willy.driver.feature.expenold.adapter.ItemAdaper
import com.willy.driver.feature.expenold.presenter.ConfigContract
import com.willy.driver.feature.expenold.presenter.ConfigPresenterImpl
import com.willy.driver.feature.rider.ProjectActivity
import com.willy.driver.utils.FileHelper
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.expenoldservice.model.Currencies
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.Expense
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAdd
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseAddResponse
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseConfig
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenseType
import com.willy.webservice.model.service.request.expenoldservice.model.Pending
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ResponseBase
import com.willy.webservice.model.service.request.profile.CustomField
import com.willy.webservice.model.service.request.profile.CustomFieldItem
import com.willy.webservice.model.service.request.profile.CustomFieldItemRequest
import kotlinx.android.synthetic.main.actvitiy_config.*
import java.io.File
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as the presenter's view and is passed twice to each adapter constructor, so row clicks,
 * date, QR, card and bottom-reached events all come back to this activity.
 */
class ConfigActivity: BaseMVPActivity<ConfigContract.ConfigView,ConfigContract.ConfigPresenter>(),ConfigContract.ConfigView,ListenerOnClick,OnBottomReachedListener {
    /**
     * Set only by buildAdapter; many methods test isInitialized on it to tell the normal form from
     * the km form.
     */
    lateinit var adapter: ConfigAdapter
    /**
     * Set only by buildAdapterForKm; the else branches that fall back to it throw if neither
     * adapter has been built yet.
     */
    lateinit var adapterKmAdapter: EditKmAdapter
    private lateinit var expenseAdd: ExpenseAdd
    /**
     * Kept from onSuccesConfig so that onSuccesExpense can build the km rows from it later; that
     * callback needs this field already set.
     */
    private lateinit var expenseConfig: ResponseBase<ExpenseConfig>
    private lateinit var expense: Expense
    /**
     * Read from the "report" intent extra; it feeds both row builders and the report picker.
     */
    private lateinit var itensReport: ExpenResponseListBase<Report>
    /**
     * Size of the last row list built; onBottomReached compares against it to enable the send
     * button.
     */
    private var itensCount: Int = 0
    /**
     * Non-null means the form edits an existing expense; its providerID decides between the normal
     * adapter and the km adapter.
     */
    private var pending: Pending? = null
    private var itemReport: ItemAdaper? = null
    /**
     * Stays null until the first camera or gallery pick; onExpenseAdd uploads attachments only
     * when it is non-null.
     */
    private var imageFiles: MutableList<File>? = null
    val imageFileInitialized = imageFiles != null
    private lateinit var toolbarTitle: String
    var isEditAction = false
    private var expensies: ArrayList<ExpenseType> = ArrayList()

    private var itensReasonCustomField = ArrayList<CustomField>()

    /**
     * -1 means nothing picked yet; the id is sent as it stands in ExpenseAdd. Picker results
     * overwrite it, and setPendindModel overwrites it in edit mode.
     */
    var expenseTypeId: Int = -1
    private var reportId: Int = -1
    var costCenterId: Int = -1
    /**
     * Empty means a new expense. setSelectedExpense and setSelectedExpenseForKm fill it from the
     * pending item, and addOrEditExpense then takes the edit path.
     */
    private var expenseId: String = ""
    private var currencies: ArrayList<Currencies> = ArrayList()
    /**
     * -1 means no currency picked; editKm replaces it before sending, but the other paths send it
     * as it is.
     */
    var currencyId: Int = -1

    private var itens: List<ExpenAdapterModel> = ArrayList()

    /**
     * Remembered so that a later project pick can remove these items from customFieldItens before
     * adding the new ones.
     */
    private var projectsSelected: ArrayList<CustomFieldItem> = ArrayList<CustomFieldItem>()
    override var presenter: ConfigContract.ConfigPresenter = ConfigPresenterImpl()

    //capture calls
    private var imageUri: Uri? = null
    /**
     * The camera file name is kept so that getCameraFileUri can rebuild the same path once the
     * camera returns.
     */
    private var currentName: String = ""

    /**
     * validateActivityResult switches on these request codes, so each must stay distinct. QR scan
     * results are matched earlier by IntentIntegrator, not by a code here.
     */
    companion object{
        //constants for request codes
        private const val IMAGE_CAPTURE_CODE = 291
        private const val GALLERY_CAPTURE_CODE = 292
        private const val PROJECT_SELECT = 3
        private const val COSTCENTER_SELECT = 5
        private const val EXPEN_SELECTED = 4
        private const val CURRENCY_SELECT = 6
        private const val REPORT_SELECT = 7
        private const val PERMISSION_REQUEST_CODE = 9
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actvitiy_config)
        val customFields = resultProfile.result.customFields
        // Only custom fields with typeID 2 are kept as reason fields; onCardSelectd and
        // buildCustomField draw their items from them.
        itensReasonCustomField = customFields.filterTo(ArrayList<CustomField>()) {
            it.typeID == 2
        }
        toolbarTitle = getString(R.string.adicionar_despesa)
        // Order matters: setPendindModel may change toolbarTitle before setupToolbar reads it, and
        // itensReport must be loaded before the config callback uses it.
        setPendindModel()
        setReportItens()
        setupToolbar()
        presenter.expenseConfig()
        sendExpense.setOnClickListener {
            addOrEditExpense()
        }
    }

    /**
     * Positions are zero-based, so with 6 rows the button is enabled when position 5 is reached;
     * it stays enabled after that.
     */
    override fun onBottomReached(position: Int) {
        if(position == itensCount - 1) {
            sendExpense.isClickable = true
            sendExpense.isEnabled = true
        }
    }

     /**
      * Called after the attachments upload; finish runs only once the snackbar is dismissed, so
      * the message is seen first.
      */
     override fun onAttachmentSuccess(expenseAddResponse: ExpenseAddResponse) {
         progressBar.visibility = View.GONE
         val snackbar = Snackbar.make(
             container,
             getString(R.string.despesa_adicionada),
             Snackbar.LENGTH_LONG
         )
         snackbar.addCallback(object : Snackbar.Callback() {
             override fun onDismissed(snackbar: Snackbar?, event: Int) {
                 super.onDismissed(snackbar, event)
                 finish()
             }
         })
         snackbar.show()
     }

    override fun showMessageInputInvalid(message: String) {
        showErrorValidate(message)
    }


    /**
     * Reached only after the presenter's validation passes. It builds the add request from the
     * adapter's current values and the ids picked so far.
     */
    override fun onValidInputs() {
        progressBar.visibility = View.VISIBLE
        // With no date picked, the current time is sent.
        val date = adapter.dateSelected ?: Calendar.getInstance().time
        val strDate = date.formatToServerDateTimeDefaults()
        // The justification is added only while its field is visible, and to this request only, so
        // sending again after a failure doesn't send it twice. customFieldItens also holds the
        // projects and cards chosen on screen.
        val picked = ArrayList(customFieldItens)
        if(adapter.justificationVisible) {
            adapter.getJustification?.let {
                customFieldItens.add(it)
            }
        }
        // Each CustomFieldItem becomes an id, text and typeID triple. With two projects picked and
        // a visible justification, this gives 3 items, and customFieldItens is restored to 2
        // below.
        val items = ArrayList<CustomFieldItemRequest>()
        customFieldItens.forEach {
            items.add(CustomFieldItemRequest(it.customFieldID, it.text, it.typeID))
        }
        customFieldItens = picked
        expenseAdd = ExpenseAdd(
            expenseTypeId,
            reportId,
            costCenterId,
            adapter.paymentSelected,
            currencyId,
            strDate,
            adapter.value,
            adapter.description,
            items
        )
        // On success the presenter answers through onExpenseAdd.
        presenter.expemseAdd(expenseAdd)
    }

    override fun onExpenseModel(expenseAdd: ExpenseAdd) {

    }

    /**
     * The config arrives here after onCreate's request; it is stored first because the km path
     * needs it again in onSuccesExpense.
     */
    override fun onSuccesConfig(config: ResponseBase<ExpenseConfig>) {
        expenseConfig = config
        // Same test as in editExpense, so the form built here matches the send path chosen later.
        if(pending == null || pending!!.providerID == "1"){
            val customFields = resultProfile.result.customFields
            presenter.buildItensAdapter(config,itensReport.result,itensReasonCustomField,customFields,resultProfile)
            // The type and currency lists are kept for onExpenClicked, onCurrencySelected and
            // editKm.
            this.expensies = config.result.expenseTypes as ArrayList
            this.currencies = config.result.currencies as ArrayList
            // Uses the current itens field, which onItensAdapter fills when the presenter delivers
            // rows.
            buildAdapter(itens)
        }
        else{
            // The full expense is needed for the km form; it comes back in onSuccesExpense.
            presenter.expen(pending!!.expenseID)
        }
    }

    override fun onSuccesExpense(expense: ResponseBase<Expense>) {
       // Stored before the rows are built, because buildAdapterForKm and setSelectedExpenseForKm
       // read this.expense.
       this.expense = expense.result
        val customFields = resultProfile.result.customFields
        presenter.buildItensAdapterForKm(expenseConfig,itensReport.result,expense.result,itensReasonCustomField,customFields,resultProfile)
        // Needs adapterKmAdapter to exist, so the presenter must have delivered the km rows
        // through onItensAdapterForKm by this point.
        adapterKmAdapter.setTravelKm(expense.result.distance.toString())
        this.expensies = expenseConfig.result.expenseTypes as ArrayList
        this.currencies = expenseConfig.result.currencies as ArrayList
    }

    /**
     * Same success flow as onExpenseAdd's branch without images; the message depends on whether
     * the form was opened for editing.
     */
    override fun onExpeneSuccesUpload(expenseAddResponse: ExpenseAddResponse) {
        progressBar.visibility = View.GONE
        val message =
            if (isEditAction) getString(R.string.despesa_editada)
            else getString(R.string.despesa_adicionada)
        val snackbar = Snackbar.make(
            container,
            message,
            Snackbar.LENGTH_LONG
        )
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                super.onDismissed(snackbar, event)
                finish()
            }
        })
        snackbar.show()
    }

    /**
     * With images collected, the progress bar stays up and the files go to the new expenseID; the
     * success message then comes from the upload callbacks.
     */
    override fun onExpenseAdd(expenseAddResponse: ExpenseAddResponse) {
        if(imageFiles != null) {
            presenter.uploadAttachment(imageFiles!!, expenseAddResponse.expenseID)
        } else {
            progressBar.visibility = View.GONE
            val message =
                if (isEditAction) getString(R.string.despesa_editada)
                else getString(R.string.despesa_adicionada)
            val snackbar = Snackbar.make(
                container,
                message,
                Snackbar.LENGTH_LONG
            )
            snackbar.addCallback(object : Snackbar.Callback() {
                override fun onDismissed(snackbar: Snackbar?, event: Int) {
                    super.onDismissed(snackbar, event)
                    finish()
                }
            })
            snackbar.show()
        }
    }

    /**
     * Upload failures arrive as "Error uploading image N". The bar is hidden only when N equals
     * the number of files, so with 3 files "…image 3" hides it and "…image 1" leaves it. Any other
     * message, or a parse failure, is still shown.
     */
    override fun onFailed(e: String) {
        try {
            if (e.contains("Error uploading image")) {
                val posititon = e.removePrefix("Error uploading image ").toInt()
                if (posititon == imageFiles!!.size) {
                    progressBar.visibility = View.GONE
                }
            }
        }catch (e:Exception){}
        showMakeLong(this, e, container)
    }

    /**
     * Uses the localized message when there is one, otherwise toString.
     */
    override fun onError(e: Throwable) {
        progressBar.visibility = View.GONE
        val message = e.localizedMessage ?: e.toString()
        showMakeLong(this, message, container)
    }

    //verify camera and storage permissions
    private fun verifyPermissions(){
        if(ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED
            &&
            ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED
        ) {
            openDialogCameraOrGallery()
        }else{
            ActivityCompat.requestPermissions(this, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_CODE)
        }
    }

    //open gallery or camera
    private fun openDialogCameraOrGallery() {
        val imagens = arrayOf("Câmera", "Galeria", "Cancelar")
        val adb = AlertDialog.Builder(this)
        adb.setTitle("Selecione o local")
        // Each tapped index is matched against the position of each label in imagens, so the array
        // order sets which action runs.
        adb.setItems(imagens) { dialog, item ->
            if (item == imagens.indexOf("Câmera")) {
                openCamera()
            } else if (item == imagens.indexOf("Galeria")) {
                openGallery()
            } else if (item == imagens.indexOf("Cancelar")) {
                dialog.dismiss()
            }
        }
        adb.show()
    }

    /**
     * Multiple selection is asked for on API 18 and up; imageGallerySave therefore reads both
     * clipData and data.
     */
    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Selecione as Imagens"), GALLERY_CAPTURE_CODE)
    }

    private fun openCamera() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // The timestamp makes each photo name unique; the file sits at the root of external
        // storage.
        currentName = "fname_" + System.currentTimeMillis().toString() + ".jpg"
        imageUri = Uri.fromFile(File(Environment.getExternalStorageDirectory(), currentName))
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, IMAGE_CAPTURE_CODE)
    }

    //handle permission results
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            //camera and storage permissions
            PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openDialogCameraOrGallery()
                }
            }
            else ->{
                showToastLong(this, "Permissão negada")
            }
        }
    }


    //initialize pending model if received in intent
    private fun setPendindModel(){
        val extras = intent?.extras
        if(extras?.containsKey("itemSelected")!!) {
            pending = intent?.getSerializableExtra("itemSelected") as Pending
            expenseTypeId = pending!!.expenseTypeID
            reportId = pending!!.reportID
            setTitleToolbarEditionMode()
            isEditAction = true
        }
    }

    /**
     * The "report" extra is expected to hold an ExpenResponseListBase<Report>; the cast fails
     * otherwise.
     */
    private fun setReportItens(){
        itensReport = intent?.getSerializableExtra("report") as ExpenResponseListBase<Report>
    }

    //configure initial toolbar
    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        title = toolbarTitle
        toolbar.setNavigationIcon(R.mipmap.ic_home)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener {
            onFinish()
        }
    }

    private fun setTitleToolbarEditionMode() {
        toolbarTitle = getString(R.string.edit_expense)
    }

    /**
     * Presets the normal form from the pending item and sets expenseId, which later sends the
     * edit. The currency and report rows are display items with id 0, and a blank report is not
     * shown.
     */
    private fun setSelectedExpense(adapter: ConfigAdapter) {
        val extras = intent.extras
        if(extras != null && extras.containsKey("itemSelected")) {
            val item = intent.getSerializableExtra("itemSelected") as Pending
            expenseId = item.expenseID
            val expenseTypeItem = ItemAdaper(item.expenseTypeID,item.expenseType, null,true)
            adapter.setItemCurrencySelected(ItemAdaper(0,item.currency, null,true))
            if(!item.report.isNullOrBlank()) {
                itemReport = ItemAdaper(0,item.report, null,true)
                adapter.setReport(itemReport!!)
            }
            adapter.setItemExpenseSelected(expenseTypeItem)
            adapter.setPending(item)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Km version of setSelectedExpense; unlike it, the report is always set (empty text when
     * null), and the cost center comes from this.expense, which must already be loaded.
     */
    private fun setSelectedExpenseForKm(adapter: EditKmAdapter) {
        val extras = intent.extras
        if(extras != null && extras.containsKey("itemSelected")) {
            val item = intent.getSerializableExtra("itemSelected") as Pending
            expenseId = item.expenseID
            val expenseTypeItem = ItemAdaper(item.expenseTypeID,item.expenseType, null,true)
            itemReport = ItemAdaper(0,item.report ?: "", null,true)
            adapter.setReport(itemReport!!)
            adapter.setItemExpenseSelected(expenseTypeItem)
            adapter.setPending(item)
            adapter.updateSelectedCostCenter(this.expense.costCenter.description)
            adapter.notifyDataSetChanged()
        }
    }

    private fun onFinish() {
        finish()
    }

    private fun addOrEditExpense() {
        val customFields = (intent.getSerializableExtra("profile") as ResultProfile).result.customFields
        val costCenters = customFields.filter { it.typeID == 5 }
        val costCenter = ArrayList<ItemAdaper>()
        costCenters.forEach { field ->
            field.customFieldsItems.forEach {
                costCenter.add(ItemAdaper(it.typeID,it.text))
            }
        }
        // expenseId is non-empty only when a pending item was applied while the adapter was built.
        if(expenseId.isNotEmpty()) editExpense() else openExpense()
    }

    private fun openExpense() {
        // The presenter answers with onValidInputs or showMessageInputInvalid.
        presenter.validateInputs()
    }

    private fun editExpense() {
        progressBar.visibility = View.VISIBLE
        // Same provider test as onSuccesConfig, so the normal adapter is read here and the km
        // adapter in editKm.
        if(pending == null || pending!!.providerID == "1"){
            // What is added here goes with this request only, so sending again after a failure
            // doesn't send it twice.
            val picked = ArrayList(customFieldItens)
            // The typeID 1 items of the reason fields are added for this request only; picked
            // restores the list afterwards.
            buildCustomField()
            if(adapter.justificationVisible) {
                adapter.getJustification?.let {
                    customFieldItens.add(it)
                }
            }
            val date = adapter.dateSelected ?: Calendar.getInstance().time
            val strDate = date.formatToServerDateTimeDefaults()
            val items = ArrayList<CustomFieldItemRequest>()
            customFieldItens.forEach {
                items.add(CustomFieldItemRequest(it.customFieldID, it.text, it.typeID))
            }
            customFieldItens = picked
            expenseAdd = ExpenseAdd(
                expenseTypeId,
                reportId,
                costCenterId,
                adapter.paymentSelected,
                currencyId,
                strDate,
                adapter.value,
                adapter.description,
                items
            )
            if (imageFiles != null) {
                presenter.expenseEdit(expenseAdd, expenseId)
            } else {
                val tempFile = File.createTempFile(System.currentTimeMillis().toString(), null, cacheDir)
                presenter.expenseEdit(expenseAdd, expenseId)
            }
        }
        else{
            editKm()
        }
    }

    /**
     * Builds the edit request from the km adapter; the date sent is always the current time, not a
     * picked one.
     */
    private fun editKm() {
        progressBar.visibility = View.VISIBLE
        // What is added here goes with this request only, as in editExpense.
        val picked = ArrayList(customFieldItens)
        buildCustomField()
        // Matches config currencies by code against the pending item's currency text. With
        // currencies USD id 1 and EUR id 2 and pending "EUR", an unpicked currencyId becomes 2.
        val result = this.currencies.filter { currencie ->
            currencie.currencyCode == this.pending!!.currency
        }
        // A currency picked on the form stands; else the expense's own, or the first of the config
        // list when the config lacks it (that list must not be empty or first() throws).
        if (this.currencyId == -1) this.currencyId = (result.firstOrNull() ?: this.currencies.first()).currencyID
        if(adapterKmAdapter.justificationVisible) {
            adapterKmAdapter.getJustification?.let {
                customFieldItens.add(it)
            }
        }
        val dateKm = Calendar.getInstance().time
        val strKm = dateKm.formatToServerDateTimeDefaults()
        val items = ArrayList<CustomFieldItemRequest>()
        customFieldItens.forEach {
            items.add(CustomFieldItemRequest(it.customFieldID, it.text, it.typeID))
        }
        customFieldItens = picked
        expenseAdd = ExpenseAdd(
            expenseTypeId,
            reportId,
            costCenterId,
            adapterKmAdapter.paymentSelected,
            currencyId,
            strKm,
            adapterKmAdapter.value,
            adapterKmAdapter.description,
            items
        )
        val tempFileKm = File.createTempFile(System.currentTimeMillis().toString(), null, cacheDir)
        presenter.expenseEdit(expenseAdd, expenseId)
    }

    private fun showErrorValidate(message: String) {
        showMakeLong(this, message, container)
    }

    /**
     * Wires the normal form: the row count for onBottomReached, the rows, the hidden shimmer, then
     * the pending item's presets, which need the adapter built.
     */
    private fun buildAdapter(itens: List<ExpenAdapterModel>) {
        //adapter
        adapter = ConfigAdapter(itens,this,this)
        //recycler
        val linearLayoutManager = LinearLayoutManager(this)
        listConfig.layoutManager = linearLayoutManager
        itensCount = itens.size
        adapter.addItems(itens)
        listConfig.adapter = adapter
        //stop loading and show content
        shimmerContainer.stopShimmer()
        shimmerContainer.visibility = View.GONE
        setSelectedExpense(adapter)

        // A clicked row opens the selection screen with that row's model; the result returns as
        // EXPEN_SELECTED.
        adapter.setOnItemClick {
            val intent = Intent(this, ExpenSelectActivity::class.java).apply {
                putExtra("expen", it)
            }
            startActivityForResult(intent, EXPEN_SELECTED)
        }
    }

    /**
     * Km version of buildAdapter; the expense is given to the adapter before its rows, and the
     * presets read this.expense.
     */
    private fun buildAdapterForKm(itens: List<ExpenAdapterModel>) {
        //adapter
        adapterKmAdapter = EditKmAdapter(itens,this,this)
        //recycler
        val linearLayoutManager = LinearLayoutManager(this)
        listConfig.layoutManager = linearLayoutManager
        itensCount = itens.size
        adapterKmAdapter.addExpense(expense)
        adapterKmAdapter.addItems(itens)
        listConfig.adapter = adapterKmAdapter
        //stop loading and show content
        shimmerContainer.stopShimmer()
        shimmerContainer.visibility = View.GONE
        setSelectedExpenseForKm(adapterKmAdapter)

        adapterKmAdapter.setOnItemClick {
            val intent = Intent(this, ExpenSelectActivity::class.java).apply {
                putExtra("expen", it)
            }
            startActivityForResult(intent, EXPEN_SELECTED)
        }
    }

    /**
     * Rebuilds the path openCamera handed to the camera from currentName, so both must use the
     * same directory and name.
     */
    private fun getCameraFileUri(): Uri {
        return Uri.fromFile(File(Environment.getExternalStorageDirectory(), currentName))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult gives a result only for its own scan request. A scan with no
        // contents falls through to the request-code switch, which matches nothing.
        val result: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null && result.contents != null) {
            updateValueReadQrCode(result.contents)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            validateActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Routes each picker result to its update method; a null data intent does nothing for the
     * picker codes.
     */
    private fun validateActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            IMAGE_CAPTURE_CODE -> {
                // A cancelled camera took no photo: there is no file to attach.
                if (resultCode == RESULT_OK) imageCameraSave()
            }
            GALLERY_CAPTURE_CODE -> {
                // Called for any result code; imageGallerySave itself ignores null data.
                imageGallerySave(data)
            }
            COSTCENTER_SELECT -> {
                data?.let {
                    // The selection screens return an ArrayList<ItemAdaper> under "itemSelected";
                    // the project screen uses "project" instead.
                    val costcenters = it.getSerializableExtra("itemSelected") as ArrayList<ItemAdaper>
                    updateSelectedCostCenter(costcenters)
                }
            }
            PROJECT_SELECT -> {
                data?.let {
                    // The new projects take the place of those picked before.
                    customFieldItens.removeAll(projectsSelected)
                    projectsSelected = it.getSerializableExtra("project") as ArrayList<CustomFieldItem>
                    updateSelectedProject(projectsSelected)
                }
            }
            CURRENCY_SELECT -> {
                data?.let {
                    val currency = it.getSerializableExtra("itemSelected") as ArrayList<ItemAdaper>
                    updateSelectedCurrency(currency)
                }
            }
            EXPEN_SELECTED -> {
                data?.let {
                    val expen = it.getSerializableExtra("itemSelected") as ArrayList<ItemAdaper>
                    updateSelectedExpense(expen)
                }
            }
            REPORT_SELECT -> {
                data?.let {
                    val rep = it.getSerializableExtra("itemSelected") as ArrayList<ItemAdaper>
                    updateSelectedReport(rep)
                }
            }
        }
    }

    /**
     * Adds the photo at the rebuilt camera path to imageFiles, creating the list on first use;
     * exceptions are logged.
     */
    private fun imageCameraSave() {
        try {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            if(imageFiles == null) {
                imageFiles = ArrayList()
            }
            val imageCameraUri = getCameraFileUri()
            imageCameraUri.path?.let {
                imageFiles!!.add(File(it))
                updateImageQuantity()
            }
        }catch (e: Exception) {
            Log.e("CameraError", e.stackTraceToString())
        }
    }

    /**
     * Posts the label update after one second on the current thread's Handler. Every pick posts
     * again and reads the size when it runs, so three quick picks all show 3. Exceptions, such as
     * an unbuilt adapter, are logged.
     */
    private fun updateImageQuantity() {
        Handler().postDelayed({
            try {
                adapter.updateNameImage(getString(R.string.image_selected_counter, imageFiles!!.size))
            }catch (e: Exception) {
                Log.e("AdapterError", e.stackTraceToString())
            }
        }, 1000)
    }

    /**
     * A multi-select result lists its images in clipData, and a single pick comes in data. Each
     * Uri is turned into a file through FileHelper.getRealPathFromUri.
     */
    private fun imageGallerySave(data: Intent?) {
        try {
            if(imageFiles == null)
                imageFiles = ArrayList()

            data?.let {
                data.clipData?.let {
                    val count = data.clipData!!.itemCount
                    for(i in 0 until count) {
                        val selectedImage = data.clipData?.getItemAt(i)?.uri
                        selectedImage?.let { image ->
                            imageFiles!!.add(File(FileHelper(this).getRealPathFromUri(image)))
                            updateImageQuantity()
                        }
                    }
                }?: run {
                    val selectedImage = data.data
                    selectedImage?.let {
                        imageFiles!!.add(File(FileHelper(this).getRealPathFromUri(it)))
                        updateImageQuantity()
                    }
                }
            }
        }catch (e: Exception) {
            Log.e("GalleryError", e.stackTraceToString())
        }
    }

    override fun onCostCenterClicked() {
        val costCenter = (intent.getSerializableExtra("profile") as ResultProfile).result.costCenter
        // Only the profile's own single cost center is offered as a choice.
        val costCenters = ExpenAdapterModel(0, mutableListOf(ItemAdaper(costCenter.costCenterID,costCenter.description)))
        // let returns putExtra's result, which is the same Intent, so intent holds the configured
        // Intent.
        val intent = Intent(this, ExpenSelectActivity::class.java).let {
            it.putExtra("expen", costCenters)
            it.putExtra("requestCode", COSTCENTER_SELECT)
        }
        startActivityForResult(intent, COSTCENTER_SELECT)
    }

    /**
     * The project screen opens only when the profile has custom fields with typeID 1; it receives
     * the whole profile and answers with PROJECT_SELECT.
     */
    override fun onProjectCLicked() {
        val customFields = (intent.getSerializableExtra("profile") as ResultProfile).result.customFields
        val projectFields = customFields.filter { it.typeID == 1 }
        val projects = ArrayList<ItemAdaper>()
        projectFields.forEach { field ->
            field.customFieldsItems.forEach {
                projects.add(ItemAdaper(it.typeID,it.text))
            }
        }
        if(projectFields.isNotEmpty()) {
            val intent = Intent(this, ProjectActivity::class.java).let {
                it.putExtra("profile", resultProfile)
            }
            startActivityForResult(intent, PROJECT_SELECT)
        }
    }


    /**
     * Lists the config currencies by id, with their codes as labels; the pick returns through
     * CURRENCY_SELECT.
     */
    override fun onCurrencySelected() {
        val itens = ArrayList<ItemAdaper>()
        this.currencies.forEach {  cur ->
            itens.add(ItemAdaper(cur.currencyID, cur.currencyCode))
        }
        val currency = ExpenAdapterModel(0, itens)
        val intent = Intent(this, ExpenSelectActivity::class.java).let {
            it.putExtra("expen", currency)
            it.putExtra("requestCode", CURRENCY_SELECT)
        }
        startActivityForResult(intent, CURRENCY_SELECT)
    }

    /**
     * Lists the config expense types by id and description; the pick returns through
     * EXPEN_SELECTED.
     */
    override fun onExpenClicked() {
        val itensEp = ArrayList<ItemAdaper>()
        expensies.forEach {
            itensEp.add(ItemAdaper(it.expenseTypeID, it.description))
        }
        val exp = ExpenAdapterModel(0,itensEp)
        val intent = Intent(this, ExpenSelectActivity::class.java).let {
            it.putExtra("expen", exp)
            it.putExtra("requestCode", EXPEN_SELECTED)
        }
        startActivityForResult(intent, EXPEN_SELECTED)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; buildAdapter and buildAdapterForKm stop the shimmer and hide it
        // once rows exist.
        shimmerContainer.startShimmer()
    }

    override fun onSendAnexoClicked() {
        verifyPermissions()
    }

    /**
     * Lists the reports from the intent; the pick returns through REPORT_SELECT.
     */
    override fun onReportClicked() {
        val items = ArrayList<ItemAdaper>()
        this.itensReport.result.forEach {
            items.add(ItemAdaper(it.reportID, it.description))
        }
        val report = ExpenAdapterModel(0, items)
        val intent = Intent(this, ExpenSelectActivity::class.java).let {
            it.putExtra("expen", report)
            it.putExtra("requestCode", REPORT_SELECT)
        }
        startActivityForResult(intent, REPORT_SELECT)
    }

    /**
     * The scan result reaches onActivityResult and is parsed before the request codes are checked.
     */
    override fun onQrCodeClicked() {
        val integrator = IntentIntegrator(this)
        integrator.initiateScan()
    }

    override fun onCardSelectd(cardSelected: CustomFieldItem) {
        // The reason checked now takes the place of one checked before.
        customFieldItens.removeAll(itensReasonCustomField.flatMap { it.customFieldsItems })
        // Whichever adapter exists stores the card, and its stored card is what gets added to the
        // list.
        if(::adapter.isInitialized) {
            adapter.updateCardSelected(cardSelected)
            customFieldItens.add(adapter.getCardSelected())
        } else {
            adapterKmAdapter.updateCardSelected(cardSelected)
            customFieldItens.add(adapterKmAdapter.getCardSelected())
        }
    }

    /**
     * The picker opens on today's date, and only the normal adapter receives the chosen date.
     */
    override fun onSelectDate() {
        val calencar = Calendar.getInstance()
        val year = calencar.get(Calendar.YEAR)
        val month = calencar.get(Calendar.MONTH)
        val day = calencar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this,
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                // the picker's month is zero-based
                val date = "$dayOfMonth/${monthOfYear + 1}/$year"
                adapter.updateDateSelected(date)
            }, year, month, day)
        datePickerDialog.show()
    }

    /**
     * Presenter callback for the normal form: it stores the rows and builds ConfigAdapter.
     */
    override fun onItensAdapter(items: List<ExpenAdapterModel>) {
        this.itens = items
        buildAdapter(items)
    }

    /**
     * Presenter callback for the km form: it stores the rows and builds EditKmAdapter.
     */
    override fun onItensAdapterForKm(items: List<ExpenAdapterModel>) {
        this.itens = items
        buildAdapterForKm(items)
    }

    /**
     * Holds the picked projects and reason card. The send methods add extra items only for one
     * request and then restore this list.
     */
    var customFieldItens: ArrayList<CustomFieldItem> = ArrayList<CustomFieldItem>()
    /**
     * Adds the typeID 1 items of every field in itensReasonCustomField.
     */
    private fun buildCustomField() {
        val result = ArrayList<CustomFieldItem>()
        if(::adapter.isInitialized) {
            itensReasonCustomField.forEach {
                result.addAll(it.customFieldsItems.filter { item ->
                    item.typeID == 1
                })
            }
            // Appends without removing anything; callers snapshot customFieldItens first and
            // restore it after building the request, so the items don't pile up across sends.
            customFieldItens.addAll(result)
        } else {
            itensReasonCustomField.forEach {
                result.addAll(it.customFieldsItems.filter { item ->
                    item.typeID == 1
                })
            }
            customFieldItens.addAll(result)
        }

    }

    /**
     * The label joins the texts with a trailing comma, so projects A and B show "A,B,". The items
     * themselves join customFieldItens after the old picks have been removed.
     */
    private fun updateSelectedProject(items: List<CustomFieldItem>) {
        var itensAdd = ""
        items.forEach { item ->
            itensAdd = "${itensAdd}${item.text},"
        }
        if(::adapter.isInitialized) {
            adapter.updateSelectedProjects(itensAdd)
        } else {
            adapterKmAdapter.updateSelectedProjects(itensAdd)
        }
        customFieldItens.addAll(items)
    }

    /**
     * Shows the first picked cost center and takes its id; an empty list throws at first().
     */
    private fun updateSelectedCostCenter(items: List<ItemAdaper>) {
        if(::adapter.isInitialized) {
            adapter.updateSelectedCostCenter(items.first().description)
        } else {
            adapterKmAdapter.updateSelectedCostCenter(items.first().description)
        }
        costCenterId = items[0].id
    }

    /**
     * Shows the first picked currency's code and takes its id for the request.
     */
    private fun updateSelectedCurrency(items: List<ItemAdaper>) {
        if(::adapter.isInitialized) {
            adapter.updateSelectedCurrency(items.first().description)
        } else {
            adapterKmAdapter.updateSelectedCurrency(items.first().description)
        }
        currencyId = items[0].id
    }

    /**
     * Several picks are joined with trailing commas, for example "Fuel,Toll,", while one pick
     * shows its description alone. The id always comes from the first pick.
     */
    private fun updateSelectedExpense(items: List<ItemAdaper>) {
        var itensAdd = ""
        if(items.size > 1) {
            items.forEach {
                itensAdd = "${itensAdd}${it.description},"
            }
        } else {
            itensAdd = items.first().description
        }
        if(::adapter.isInitialized) {
            adapter.updateSelectedExpen(itensAdd)
        } else {
            adapterKmAdapter.updateSelectedExpen(itensAdd)
        }
        expenseTypeId = items[0].id

    }

    /**
     * Shows the first picked report and takes its id as reportId.
     */
    private fun updateSelectedReport(items: List<ItemAdaper>) {
        if(::adapter.isInitialized) {
            adapter.updateSelectedReport(items.first().description)
        } else {
            adapterKmAdapter.updateSelectedReport(items.first().description)
        }
        reportId = items[0].id
    }

    private fun updateValueReadQrCode(scanned: String) {
        // The value after "vNF" plus its "=" runs up to the next "&", or to the end when it is the
        // last parameter. For "...&vNF=12.50&tpAmb=1" this gives "12.50". Without "vNF" a single
        // space is passed on.
        val index = scanned.indexOf("vNF")
        val subs = scanned.drop(index+4)
        val subend = subs.indexOf("&").takeIf { it >= 0 } ?: subs.length
        val valueRead = if(index == -1) { " " } else { subs.substring(0, subend) }
        // Only ConfigAdapter receives the scanned value.
        adapter.setQrCodeData(valueRead)
    }
}
