/*
 * Lists the user's advances. The view is built once in onCreateView, and each onResume reloads the
 * advances from the API, so the list is fetched again when the user returns from the request flow
 * the button opens. The binding exists only between onCreateView and onDestroyView.
 */
package com.willy.driver.feature.expen.flow.advance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.willy.driver.R
import com.willy.driver.databinding.FragmentAdvanceBinding
import com.willy.driver.feature.expen.flow.advance.adapter.AdvanceAdapter
import com.willy.driver.feature.expen.flow.api
import com.willy.driver.feature.expen.flow.openFlow
import com.willy.driver.feature.expenold.enqueueOn

/**
 * Adiantamento tab: the user's advances with their status. The button asks for a new one; there is
 * no flow that edits an advance, so a row does nothing.
 */
class AdvanceFragment : Fragment() {

    /**
     * Null outside the view's lifetime; onResume checks for this before touching views.
     */
    private var binding: FragmentAdvanceBinding? = null
    /**
     * Owned by the fragment rather than the view, so it survives when the view is recreated.
     */
    private val advances = AdvanceAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAdvanceBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.rvAdvance.layoutManager = LinearLayoutManager(context)
        binding.rvAdvance.adapter = advances
        binding.addAdvance.setOnClickListener { openFlow(R.string.add_advance) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Without a view there is nothing to fill, so no request is made.
        val binding = binding ?: return
        binding.pbAdvance.visibility = View.VISIBLE
        // The spinner is shown before the call and handed to enqueueOn together with the
        // container; the returned items reach the adapter through addItens.
        api().advances().enqueueOn(binding.containerAdvance, binding.pbAdvance) { advances.addItens(it.result) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
