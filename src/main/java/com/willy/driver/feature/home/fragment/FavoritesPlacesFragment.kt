/*
 * Lists saved addresses read from FlavorAdressRepository and lets the user delete one after a
 * yes/no dialog. Tapping a row reaches selected, which stores the address in rideAdresse and opens
 * the dialog; "Sim" runs deleteAddrees, which removes that address through the repository and
 * rebuilds the list. fillAdapter is the one place the list is built, and it runs on view creation,
 * on every resume and after each deletion, each time with a fresh adapter and a fresh repository
 * read. The floating button opens AddressFlavorActivity to add an address.
 */
package com.willy.driver.feature.home.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.willy.driver.R
import com.willy.driver.feature.address.FlavorAdressRepository
import com.willy.driver.feature.address.activity.AddressFlavorActivity
import com.willy.driver.feature.address.adapter.AddresFlavorAdpter
import com.willy.webservice.model.service.request.ride.RideAdresse

class FavoritesPlacesFragment : Fragment() , AddresFlavorAdpter.ItemSelectd {

    private lateinit var flavorAdpter: AddresFlavorAdpter
    private lateinit var rideAdresse: RideAdresse

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.favorites_plces_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fillAdapter()
        requireView().findViewById<FloatingActionButton>(R.id.openSaveAddress)
            .setOnClickListener {
                startActivityForResult(
                    Intent(context, AddressFlavorActivity::class.java), -1
                )
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == -1) {
            fillAdapter()
        }
    }

    override fun onResume() {
        super.onResume()
        fillAdapter()
    }

    /**
     * rideAdresse is set here before the dialog opens, so deleteAddrees, which only the dialog
     * calls, always finds it initialized.
     */
    override fun selected(itemSelectd: RideAdresse) {
        this.rideAdresse = itemSelectd
        showDialog()
    }

    private fun deleteAddrees() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        // context!! throws if the fragment is no longer attached when the user confirms.
        FlavorAdressRepository.delete(context!!, rideAdresse)
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        fillAdapter()
    }

    private fun showDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder.setTitle("Apagar Endereço")
        builder.setMessage("Tem certeza que deseja apagar?")
        builder.setPositiveButton("Sim") { d, i -> deleteAddrees() }
        // The negative button does nothing beyond the dialog closing itself.
        builder.setNegativeButton("Não") { d, s -> }
        builder.create().show()
    }

    private fun fillAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.listaAdress).layoutManager =
            linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            requireView().findViewById<RecyclerView>(R.id.listaAdress)
                .getContext(),
            linearLayoutManager.getOrientation()
        )
        // One divider, however often the list is filled again.
        if (requireView().findViewById<RecyclerView>(R.id.listaAdress).itemDecorationCount == 0)
            requireView().findViewById<RecyclerView>(R.id.listaAdress)
                .addItemDecoration(dividerItemDecoration)
        // A new adapter replaces the previous one on each call, so no rows carry over from an
        // earlier fill.
        flavorAdpter = AddresFlavorAdpter(this@FavoritesPlacesFragment)
        requireView().findViewById<RecyclerView>(R.id.listaAdress).adapter = flavorAdpter
        val result = FlavorAdressRepository.get(context!!)
        // When the repository returns nothing, setItems is not called and the list shows only what
        // a new AddresFlavorAdpter starts with.
        if (result.isNotEmpty())
            flavorAdpter.setItems(result)
    }
}
