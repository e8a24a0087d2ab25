package com.willy.driver.feature.home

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
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.ride.ReceiptConfirmResponse
import com.willy.webservice.model.service.request.ride.ReceiptResponse

/**
 * The Driver home: the drawer, and the four tabs (map, favourites, recent rides, receipts).
 */
class HomeActivity : BaseMVPActivity<ReceiptContract.ReceiptView, ReceiptContract.ReceiptPresenter>(),
    ReceiptContract.ReceiptView {

    companion object {
        private const val RECEIPT_TAB = 3
    }

    override var presenter: ReceiptContract.ReceiptPresenter = ReceiptPresenterImpl()
    private var onRequestReceiptListener: OnRequestReceiptListener? = null

    interface OnRequestReceiptListener {
        fun onDataReceived(data: ReceiptResponse)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResultProfile(intent.getSerializableExtra("profile") as ResultProfile)

        // The tabs go into the drawer's layout as its first child, the content beneath the drawer.
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.activity_home, null, false)
        findViewById<DrawerLayout>(R.id.drawer_layout).addView(contentView, 0)

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // Every tab keeps its view, so an answer for a tab never arrives at a destroyed view.
        viewPager.offscreenPageLimit = RECEIPT_TAB
        viewPager.adapter = HomePageAdapter(supportFragmentManager, this)
        findViewById<TabLayout>(R.id.tabsRaces).setupWithViewPager(viewPager)
        // The receipts are asked for each time their tab is shown.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == RECEIPT_TAB) presenter.receipt()
            }
        })
        initNavigation(findViewById<Toolbar>(R.id.toolbar))

        findViewById<Button>(R.id.btnSignOut).setOnClickListener {
            logout()
        }
    }

    fun setAboutDataListener(listener: OnRequestReceiptListener) {
        this.onRequestReceiptListener = listener
    }

    /**
     * The map tab asks for location with this activity, so the answers go on to the tabs.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onSuccessReceipt(response: ReceiptResponse) {
        onRequestReceiptListener?.onDataReceived(response)
    }

    override fun onSuccessReceipt(response: ReceiptConfirmResponse) {
    }

    override fun onError(e: Throwable?) {
        showMakeLong(this, e?.message.toString(), findViewById<ConstraintLayout>(R.id.containerHome))
    }

    override fun onFailed(e: String) {
        showMakeLong(this, e, findViewById<ConstraintLayout>(R.id.containerHome))
    }
}
