/*
 * Builds a bare RecyclerView in code with a FlightsAdapter over the flights passed in. Checking a
 * flight sets RESULT_OK with it and closes the screen at once, so one check ends the choice.
 */
package com.willy.driver.feature.voom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the flights of the "flight" extra; the one checked goes back in "flightSelected".
 */
class FlightsActvity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list and an empty screen.
        val flights = intent.getParcelableArrayListExtra<FlightItem>("flight") ?: arrayListOf()
        val adapter = FlightsAdapter(flights)
        adapter.onChecked = {
            setResult(Activity.RESULT_OK, Intent().putExtra("flightSelected", it))
            finish()
        }
        setContentView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
    }
}
