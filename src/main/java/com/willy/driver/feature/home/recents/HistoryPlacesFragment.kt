/*
 * Shows the driver's recent rides in the listaAdress list. Each onResume asks the presenter for
 * the recents, and the presenter answers through onSucces. A non-empty answer builds a fresh
 * RecentsAdapter with this fragment as its ItemSelected listener and puts it on the list. The
 * fragment keeps no list state of its own: whatever the newest adapter holds is what the list
 * shows.
 */
package com.willy.driver.feature.home.recents

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.R
import com.willy.driver.base.BaseMVPFragmentActivity
import com.willy.webservice.model.service.request.home.HistoryApi
import com.willy.webservice.model.service.request.ride.RideAdresse

class HistoryPlacesFragment : BaseMVPFragmentActivity<HistoryContract.HistoryView, HistoryContract.HistoryPresenter>(),
    HistoryContract.HistoryView, RecentsAdapter.ItemSelected {

    private lateinit var recentsAdapter: RecentsAdapter
    private var rideAdresse : RideAdresse? =null
    /**
     * Created with the fragment itself, so the presenter exists before any lifecycle callback uses
     * it.
     */
    override var presenter: HistoryContract.HistoryPresenter = HistoryPresenterImpl()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.history_places_fragment, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so coming back to this screen reloads the recents.
        presenter.getPlacesRecents()
    }

    private fun fillAdapter(itens: List<HistoryApi>) {

        // requireView throws unless the view exists, so fillAdapter must only run between
        // onCreateView and onDestroyView. The decoration is built on each call but attached only
        // when the list has none.
        val dividerItemDecoration = DividerItemDecoration(
            requireView().findViewById<RecyclerView>(R.id.listaAdress).context,
            DividerItemDecoration.VERTICAL
        )
        // One divider, however often the recents are reloaded.
        if (requireView().findViewById<RecyclerView>(R.id.listaAdress).itemDecorationCount == 0)
            requireView().findViewById<RecyclerView>(R.id.listaAdress)
                .addItemDecoration(dividerItemDecoration)

        // A new adapter replaces the old one on each reload; recentsAdapter stays uninitialised
        // until the first non-empty result.
        recentsAdapter = RecentsAdapter(this,  itens)
        requireView().findViewById<RecyclerView>(R.id.listaAdress).apply {
            adapter = recentsAdapter
        }

    }

    override fun onSucces(recents: List<HistoryApi>) {
        // An empty answer changes nothing, so the rows from the previous load, if any, stay on
        // screen.
        if(recents.isNotEmpty()){
            fillAdapter(recents)
        }

    }

    override fun itemSelected(itemSelecetd: HistoryApi) {

    }


    override fun onError(e: Throwable) {

    }

    override fun onFailed(e: String) {

    }



}
