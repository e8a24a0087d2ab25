/*
 * Shows the receipts HomeActivity delivers and opens ReceiptActivity for the tapped one. In
 * onCreate the fragment registers itself with HomeActivity, and the receipt response that comes
 * back through onDataReceived becomes a ReceiptAdapter. A tap passes the receipt and
 * HomeActivity's profile to ReceiptActivity, and an OK result removes that receipt from the
 * adapter's list.
 */
package com.willy.driver.feature.home.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.feature.home.HomeActivity
import com.willy.driver.feature.home.ReceiptActivity
import com.willy.driver.feature.home.ReceiptAdapter
import com.willy.webservice.model.service.request.ride.ReceiptResponse
import com.willy.webservice.model.service.request.ride.ResultReceipt

class ReceiptFragment : Fragment(),
    HomeActivity.OnRequestReceiptListener, ReceiptAdapter.ItemSelected {

    companion object {
        private const val RECEIPT = 1
    }

    private var adapter: ReceiptAdapter? = null
    /**
     * Receipt last sent to ReceiptActivity; onActivityResult needs it to know which row to drop.
     */
    private lateinit var itemSelecetd: ResultReceipt

    override fun itemSelected(itemSelecetd: ResultReceipt) {
        this.itemSelecetd = itemSelecetd
        val intent = Intent(context, ReceiptActivity::class.java)
        intent.putExtra("receipt", itemSelecetd)
        intent.putExtra("profile", (activity as HomeActivity).resultProfile())
        startActivityForResult(intent, RECEIPT)
    }

    /**
     * buildAdapter calls requireView, so this must arrive after onCreateView has returned a view.
     */
    override fun onDataReceived(data: ReceiptResponse) {
        buildAdapter(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.receipt_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // activity is cast to HomeActivity, so this fragment works only inside HomeActivity;
        // elsewhere the cast throws.
        super.onCreate(savedInstanceState)
        (activity as HomeActivity).setAboutDataListener(
            this
        )
    }

    private fun buildAdapter(data: ReceiptResponse) {
        val itemDecor = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        // One divider, however often the receipts are reloaded.
        if (requireView().findViewById<RecyclerView>(R.id.listReceipt).itemDecorationCount == 0)
            requireView().findViewById<RecyclerView>(R.id.listReceipt).addItemDecoration(itemDecor)
        // The cast hands the adapter the response's own list rather than a copy, so removeItem
        // edits data.result in place.
        adapter = ReceiptAdapter(this, data.result as ArrayList<ResultReceipt>)
        requireView().findViewById<RecyclerView>(R.id.listReceipt).adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The last opened receipt leaves the list once ReceiptActivity confirmed it.
        if (requestCode == RECEIPT && resultCode == Activity.RESULT_OK) {
            adapter?.removeItem(itemSelecetd)
        }
    }

}
