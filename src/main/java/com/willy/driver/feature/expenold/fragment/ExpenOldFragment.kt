/*
 * Works only inside ExpenOldActivity, which it casts to and registers with. The activity runs the
 * pending-list load and the delete request, then calls back onRequestListener,
 * onRequestDeleteListener or onError. The list starts behind two shimmer placeholders, which the
 * adapter's rows replace when the first response arrives. Opening ConfigActivity sets updateExpen,
 * and the next onResume reloads the list once. A successful delete also reloads it.
 */
package com.willy.driver.feature.expenold.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.willy.driver.databinding.ExpenFragmentBinding
import com.willy.driver.extension.showMakeLong
import com.willy.driver.feature.expenold.ConfigActivity
import com.willy.driver.feature.expenold.ExpenOldActivity
import com.willy.driver.feature.expenold.adapter.ExpenPendingAdapter
import com.willy.webservice.model.service.request.expenoldservice.model.Pending
import com.willy.webservice.model.service.request.expenoldservice.model.PendingResponse

/**
 * The pending-expense tab: lists the user's pending expenses, opens ConfigActivity to add one
 * (button) or edit one (tap), and deletes one on a long press.
 */
class ExpenOldFragment : Fragment(),
    ExpenOldActivity.OnRequestExpenListener,
    ExpenOldActivity.OnRequestDeleteListener {

    private var _binding: ExpenFragmentBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView. Callbacks that can arrive later
     * read _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * Kept with the fragment, so its rows survive when the view is destroyed and recreated.
     */
    private val adapter = ExpenPendingAdapter()
    // Set when ConfigActivity is opened, so the list is reloaded on return
    private var updateExpen = false

    /**
     * Registers in onCreate, so that the activity's answers reach this tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws if the fragment is placed in any other activity.
        val activity = activity as ExpenOldActivity
        activity.setOnRequestExpenListener(this)
        activity.setOnDeleteListner(this)
        // The activity's first request may have answered before this tab listened.
        activity.loadDataExpen()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ExpenFragmentBinding.inflate(inflater, container, false)
        val manager = LinearLayoutManager(context)
        binding.listExpen.layoutManager = manager
        binding.listExpen.addItemDecoration(DividerItemDecoration(requireContext(), manager.orientation))
        binding.listExpen.adapter = adapter
        adapter.setOnItemClick { openConfig(it) }
        adapter.setOnItemLongClick {
            // The spinner stays visible until the delete answers through onRequestDeleteListener
            // or onError.
            binding.progressBar.visibility = View.VISIBLE
            (activity as ExpenOldActivity).deleteExpense(it.expenseID)
        }
        binding.openExpen.setOnClickListener { openConfig(null) }
        binding.loading1.shimmerContainer.startShimmer()
        binding.loading2.shimmerContainer.startShimmer()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (updateExpen) {
            // Cleared before reloading, so each return from ConfigActivity reloads the list only
            // once.
            updateExpen = false
            (activity as ExpenOldActivity).loadDataExpen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRequestListener(expenResponse: PendingResponse) {
        // A response that arrives when no view exists is dropped, and the adapter keeps its
        // previous rows.
        val binding = _binding ?: return
        binding.loading1.shimmerContainer.stopShimmer()
        binding.loading2.shimmerContainer.stopShimmer()
        binding.loading1.root.visibility = View.GONE
        binding.loading2.root.visibility = View.GONE
        binding.listExpen.visibility = View.VISIBLE
        adapter.addItens(expenResponse.result)
    }

    override fun onRequestDeleteListener() {
        _binding?.progressBar?.visibility = View.GONE
        (activity as ExpenOldActivity).loadDataExpen()
    }

    override fun onError() {
        val binding = _binding ?: return
        binding.progressBar.visibility = View.GONE
        // Tells the user the expense could not be deleted. The row stays in the list because
        // nothing is reloaded.
        showMakeLong(requireActivity(), "Não foi possível excluir a despesa", binding.container)
    }

    /**
     * ConfigActivity needs the reports, which the activity holds once they arrived
     * (isOpenConfig); a pending item opens it in edit mode.
     */
    private fun openConfig(pending: Pending?) {
        val activity = activity as ExpenOldActivity
        // Until the activity holds the reports, taps on rows and the add button do nothing.
        if (!activity.isOpenConfig) return
        val intent = Intent(context, ConfigActivity::class.java)
        // Extras passed are report and profile, plus itemSelected only when editing.
        intent.putExtra("report", activity.itensReport)
        intent.putExtra("profile", activity.getResultProfile())
        pending?.let { intent.putExtra("itemSelected", it) }
        // Set even if the form is closed without changes, so onResume reloads after every visit.
        updateExpen = true
        startActivity(intent)
    }
}
