/*
 * Hosts the tabbed expense screen: it inflates its content into the navigation drawer, ties a
 * ViewPager of pages to the tab strip, and acts as the view for an expense presenter. Loading is a
 * chain: the pending request runs first, and its success passes the result to the registered
 * listener and then requests report page 1. That report result is cached in itensReport, and
 * isOpenConfig is set. Callers register one listener per kind of result through the setter methods
 * and start reloads or deletes through the public load and delete methods. Each result reaches
 * only the one listener last registered for it.
 */
package com.willy.driver.feature.expenold

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.willy.driver.R
import com.willy.driver.base.BaseMVPActivity
import com.willy.driver.extension.showMakeLong
import com.willy.driver.feature.expenold.adapter.PageAdapter
import com.willy.driver.feature.expenold.presenter.ExpenContract
import com.willy.driver.feature.expenold.presenter.ExpenPresenterImpl
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.expenoldservice.model.ExpenResponseListBase
import com.willy.webservice.model.service.request.expenoldservice.model.PendingResponse
import com.willy.webservice.model.service.request.expenoldservice.model.Report
import com.willy.webservice.model.service.request.expenoldservice.model.ReportApprove

class ExpenOldActivity :
    BaseMVPActivity<ExpenContract.ExpenView, ExpenContract.ExpenPresenter>(),
    ExpenContract.ExpenView {

    override var presenter: ExpenContract.ExpenPresenter = ExpenPresenterImpl()
    /**
     * Each slot holds one receiver, and a later setter call replaces it. A result that arrives
     * while its slot is null is dropped by the safe call.
     */
    private var onRequestExpenListener: OnRequestExpenListener? = null
    private var onRequestReportListener: OnRequestReportListener? = null
    private var onRequestAppovalListener: onRequestApprovalListener? = null
    private var onRequestDeleteListener: OnRequestDeleteListener? = null
    /**
     * Becomes true when a report list arrives; this class never sets it back to false, so it marks
     * that itensReport has been filled at least once.
     */
    var isOpenConfig: Boolean = false
    /**
     * The latest report list, kept for reading after the listener call. It stays null until
     * onSuccesReport runs.
     */
    var itensReport: ExpenResponseListBase<Report>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Screen content goes into the navigation drawer's layout
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.activity_home_expen, null, false)
        // Index 0 makes this the drawer's first child, so it is drawn beneath the drawer panel as
        // the main content.
        findViewById<DrawerLayout>(R.id.drawer_layout).addView(contentView, 0)

        val manager = supportFragmentManager
        val pageAdapter = PageAdapter(manager)
        findViewById<ViewPager>(R.id.viewPager).adapter = pageAdapter
        // Must run after the adapter is set, so the tabs are built from the adapter's pages.
        findViewById<TabLayout>(R.id.tabsRaces).setupWithViewPager(
            findViewById<ViewPager>(
                R.id.viewPager
            )
        )
        val menuToolbar: Toolbar = findViewById(R.id.toolbar)
        initNavigation(menuToolbar)
        setTitleToolbar(getString(R.string.expen))

        // Starts the load chain: pending expenses first, then report page 1 once they succeed (see
        // onSuccesPending).
        presenter.expenPending()

        findViewById<Button>(R.id.btnSignOut).setOnClickListener {
            logout()
        }
    }

    override fun onResume() {
        super.onResume()
        // The launching intent must carry a ResultProfile under "profile". A missing extra makes
        // the non-null cast throw on every resume.
        setResultProfile(intent.getSerializableExtra("profile") as ResultProfile)
    }

    /**
     * The listener runs before the cache is updated, so during that call itensReport and
     * isOpenConfig still hold their previous values.
     */
    override fun onSuccesReport(report: ExpenResponseListBase<Report>) {
        onRequestReportListener?.onRequestReportListener(report)
        itensReport = report
        isOpenConfig = true

    }

    /**
     * Every successful pending load, including one started by loadDataExpen, also refetches report
     * page 1.
     */
    override fun onSuccesPending(pendingResponse: PendingResponse) {
        onRequestExpenListener?.onRequestListener(pendingResponse)
        presenter.expenReport(1)
    }

    override fun onSuccesApproval(report: ExpenResponseListBase<ReportApprove>) {
        onRequestAppovalListener?.onRequestListner(report)
    }

    override fun onSuccesAttachemnt(response: PendingResponse) {
        super.onSuccesAttachemnt(response)
    }

    override fun onSuccesDelele() {
        onRequestDeleteListener?.onRequestDeleteListener()
    }

    /**
     * String failures and thrown errors both end up in showMakeLong, anchored on containerHome.
     */
    override fun onFailed(e: String) {
        showMakeLong(this, e, findViewById<ConstraintLayout>(R.id.containerHome))
    }

    override fun onError(e: Throwable) {
        // If e.message is null, toString() shows the text "null".
        showMakeLong(this, e.message.toString(), findViewById<ConstraintLayout>(R.id.containerHome))
    }

    /**
     * Delete errors skip the on-screen message and go only to the delete listener. With no
     * listener registered, the error passes silently.
     */
    override fun onErrorDelete(e: Throwable) {
        onRequestDeleteListener?.onError()
    }

    fun setOnRequestExpenListener(onRequestExpenListener: OnRequestExpenListener) {
        this.onRequestExpenListener = onRequestExpenListener
    }

    fun setOnRequestReportListener(onRequestReportListener: OnRequestReportListener) {
        this.onRequestReportListener = onRequestReportListener
    }

    fun setOtnRequestAppovalListener(onRequestApprovalListener: onRequestApprovalListener) {
        onRequestAppovalListener = onRequestApprovalListener
    }

    fun setOnDeleteListner(onRequestDeleteListener: OnRequestDeleteListener) {
        this.onRequestDeleteListener = onRequestDeleteListener
    }

    fun loadData() {
        // The result comes back through onSuccesApproval to the approval listener.
        presenter.expenApproval()
    }

    fun deleteExpense(id: String) {
        // The id is passed on unchanged. The outcome returns as onSuccesDelele or onErrorDelete.
        presenter.expenDelete(id)
    }

    fun loadReport() {
        // Only page 1 is ever requested from this class.
        presenter.expenReport(1)
    }

    fun loadDataExpen() {
        presenter.expenPending()
    }

    interface OnRequestExpenListener {
        fun onRequestListener(expenResponse: PendingResponse)
    }

    interface OnRequestReportListener {
        fun onRequestReportListener(report: ExpenResponseListBase<Report>)
    }

    interface onRequestApprovalListener {
        fun onRequestListner(report: ExpenResponseListBase<ReportApprove>)
    }

    interface OnRequestDeleteListener {
        fun onRequestDeleteListener()
        fun onError()
    }
}
