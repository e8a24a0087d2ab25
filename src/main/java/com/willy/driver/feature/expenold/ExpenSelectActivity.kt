/*
 * Shows a single-choice list built from the "expen" extra and hands the chosen item back to the
 * caller when the user leaves. RadioAdapter calls selected() on each pick, and only the latest
 * pick is kept. On a system or toolbar back, finishSelection sets an OK result holding that
 * one-item list before the activity finishes. If nothing was picked, no result is set, so the
 * caller receives the default cancelled result.
 */
package com.willy.driver.feature.expenold

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.willy.driver.R
import com.willy.driver.feature.expenold.adapter.ExpenAdapterModel
import com.willy.driver.feature.expenold.adapter.ItemAdaper
import com.willy.driver.feature.expenold.adapter.RadioAdapter

class ExpenSelectActivity : AppCompatActivity(), RadioAdapter.ItemSelected {

    private var itemAdaper: ItemAdaper? = null
    /**
     * The final choice, as a one-item list: a new pick takes the place of the one before.
     */
    private var expenSelected = ArrayList<ItemAdaper>()
    private var isItemSelected: Boolean = false
    private var requestCode: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.expen_select_activity)
        setupData()
        setupToolbar()
        requestCode = intent.getIntExtra("requestCode", 0)
    }

    private fun setupData() {
        val data = intent?.getSerializableExtra("expen")
        // The extra must be an ExpenAdapterModel. A missing or differently typed extra makes this
        // cast throw during onCreate.
        buildAdapter(data as ExpenAdapterModel)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.select_item)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.mipmap.ic_home)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * The result must be set before super.onBackPressed(), which finishes the activity and
     * delivers whatever result is set at that moment.
     */
    override fun onBackPressed() {
        finishSelection()
        super.onBackPressed()
    }

    private fun finishSelection() {
        if (isItemSelected) {
            // Nothing is started with this intent. It only carries the selection back through
            // setResult.
            val intent = Intent(this, ConfigActivity::class.java)
            intent.putExtra("itemSelected", expenSelected)
            setResult(Activity.RESULT_OK, intent)
        }
    }

    private fun buildAdapter(model: ExpenAdapterModel) {
        val adapterRadio = RadioAdapter(model.itens, this)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.listSelect).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.listSelect).adapter = adapterRadio
    }

    /**
     * Called by RadioAdapter on each pick. Clearing first keeps exactly one entry: picking A and
     * then B leaves [B].
     */
    override fun selected(itemSelected: ItemAdaper) {
        itemAdaper = itemSelected
        expenSelected.clear()
        expenSelected.add(itemSelected)
        isItemSelected = true
    }
}
