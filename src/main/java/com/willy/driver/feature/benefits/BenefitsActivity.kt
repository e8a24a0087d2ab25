/*
 * Hosts BenefitsFragment under a toolbar whose up arrow closes the screen.
 */
package com.willy.driver.feature.benefits

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.willy.driver.R
import com.willy.driver.databinding.ActivityBenefitsBinding

/**
 * The benefits section: its toolbar and the fragment with the balances and cards.
 */
class BenefitsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBenefitsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBenefitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // After a recreation the fragment manager restores the fragment itself, so it is added
        // only on the first creation; a new one would replace the restored one and lose its state.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, BenefitsFragment()).commit()
    }
}
