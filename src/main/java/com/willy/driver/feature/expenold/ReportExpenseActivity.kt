/*
 * Holds the report-expenses screen and the helpers it shares with the approval screen. The
 * activity loads its expenses through the Expen listener callbacks instead of enqueueOn, and every
 * callback stops the shimmer placeholders before it shows data or an error. The helpers build the
 * API client, set up the toolbar and list, open an expense's attachment, drive the shimmer rows
 * and wrap Retrofit calls with progress handling and snackbars.
 */
package com.willy.driver.feature.expenold

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.willy.driver.R
import com.willy.driver.databinding.ItemLoadingBinding
import com.willy.driver.databinding.ReportExpenseActivityBinding
import com.willy.driver.extension.showMakeLong
import com.willy.driver.feature.expenold.adapter.ExpenPendingAdapter
import com.willy.webservice.api.APISettings
import com.willy.webservice.api.auth.Api
import com.willy.webservice.api.base.APICreator
import com.willy.webservice.model.service.request.expenoldservice.Expen
import com.willy.webservice.model.service.request.expenoldservice.model.Pending
import com.willy.webservice.model.service.request.expenoldservice.model.PendingResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The expenses of one of the user's reports ("reportSelected", "reportSelectedName"). A tap on an
 * expense with an attachment shows it; the button sends the report for approval.
 */
class ReportExpenseActivity : AppCompatActivity(), Expen.Listener, Expen.ListenerAttachment {

    private lateinit var binding: ReportExpenseActivityBinding
    private val adapter = ExpenPendingAdapter()
    /**
     * Read once in onCreate; 0 when the "reportSelected" extra is absent.
     */
    private var reportId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportExpenseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        reportId = intent.getIntExtra("reportSelected", 0)
        setupExpenseList(binding.toolbar, binding.listExpenReport, adapter)
        startLoading(binding.loading1, binding.loading2)
        // The expenses of this report, approved ones included.
        Expen.ExpenImpl(this, this, this).getExpenAttachment(reportId)
        binding.sendAprove.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
            api().reportSend(reportId).enqueueOn(binding.container, binding.progressBar) {
                // Unlike the approval screen, this one stays open. Only the send button is locked,
                // so the report cannot be sent twice.
                binding.sendAprove.isEnabled = false
                showMakeLong(this, "Relatório enviado para aprovação", binding.container)
            }
        }
    }

    override fun onSuccesAttachment(pendingResponse: PendingResponse) {
        stopLoading(binding.loading1, binding.loading2)
        adapter.addItens(pendingResponse.result)
    }

    /**
     * Both error overloads end the loading state, so the placeholders do not keep running.
     */
    override fun onError(throwable: Throwable) {
        stopLoading(binding.loading1, binding.loading2)
        showMakeLong(this, throwable.message, binding.container)
    }

    override fun onError(message: String) {
        stopLoading(binding.loading1, binding.loading2)
        showMakeLong(this, message, binding.container)
    }
}

/**
 * A new APICreator is built on every call, with the base address from APISettings and this
 * activity as its context.
 */
internal fun AppCompatActivity.api() =
    APICreator(Api::class.java, APISettings.getBaseApi(), this).generate()

/** Toolbar with the report's name and a way back, and the list whose taps show an expense. */
internal fun AppCompatActivity.setupExpenseList(
    toolbar: androidx.appcompat.widget.Toolbar,
    list: androidx.recyclerview.widget.RecyclerView,
    adapter: ExpenPendingAdapter
) {
    setSupportActionBar(toolbar)
    title = intent.getStringExtra("reportSelectedName")
    toolbar.setNavigationIcon(R.mipmap.ic_home)
    toolbar.setNavigationOnClickListener { finish() }
    list.layoutManager = LinearLayoutManager(this)
    list.adapter = adapter
    // The row listener is set here, so both screens show an expense the same way on tap.
    adapter.setOnItemClick { openDetail(it) }
}

/** ExpenseDetailActivity shows an expense with its first attachment. */
internal fun AppCompatActivity.openDetail(pending: Pending) {
    // With no attachment nothing opens. The message goes to the view with id container, so every
    // screen that uses this helper needs such a view in its layout.
    val attachment = pending.attachments.firstOrNull()
    if (attachment == null) {
        showMakeLong(this, "Despesa sem anexo", findViewById(R.id.container))
        return
    }
    val intent = Intent(this, ExpenseDetailActivity::class.java)
    // Both values travel as intent extras, so their types must be ones Intent.putExtra accepts,
    // such as Parcelable or Serializable.
    intent.putExtra("attachment", attachment)
    intent.putExtra("report", pending)
    startActivity(intent)
}

internal fun startLoading(vararg loadings: ItemLoadingBinding) =
    loadings.forEach { it.shimmerContainer.startShimmer() }

internal fun stopLoading(vararg loadings: ItemLoadingBinding) = loadings.forEach {
    it.shimmerContainer.stopShimmer()
    // GONE removes the placeholder from the layout, so the list takes its space.
    it.root.visibility = View.GONE
}

/**
 * Sends the call; a success runs onSuccess, a refusal shows the server's message and a failure
 * its reason. The progress bar, where the screen has one, is hidden either way.
 */
internal fun <T> Call<T>.enqueueOn(container: View, progress: View? = null, onSuccess: (T) -> Unit) {
    // Retrofit runs these callbacks on the main thread on Android, so views can be changed
    // directly.
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            progress?.visibility = View.GONE
            // Any status outside 2xx counts as a refusal and goes to APICreator.errorMessage;
            // onSuccess runs only for 2xx.
            if (response.isSuccessful) onSuccess(response.body()!!)
            else showMakeLong(APICreator.errorMessage(response), container)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            progress?.visibility = View.GONE
            showMakeLong(t.message, container)
        }
    })
}
