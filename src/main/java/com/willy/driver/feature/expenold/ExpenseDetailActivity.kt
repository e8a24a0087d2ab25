/*
 * Shows one expense read-only: the attachment image, loaded by Picasso into a zoomable PhotoView,
 * along with the description, formatted price, date and expense type of the Pending record. Both
 * objects arrive as serializable extras, and the toolbar navigation icon closes the screen.
 */
package com.willy.driver.feature.expenold

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.textfield.TextInputEditText
import com.squareup.picasso.Picasso
import com.willy.driver.R
import com.willy.driver.extension.formatToViewDateDefaults
import com.willy.driver.extension.toDate
import com.willy.driver.utils.CurrencyHelper
import com.willy.webservice.model.service.request.expenoldservice.model.Attachment
import com.willy.webservice.model.service.request.expenoldservice.model.Pending

class ExpenseDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_expense)
        setupToolbar()
        // Both extras are required. A missing one makes the non-null cast throw before any view is
        // bound.
        val attachment = intent.getSerializableExtra("attachment") as Attachment
        val report = intent.getSerializableExtra("report") as Pending
        bindViews(attachment, report)

    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.mipmap.ic_home)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
    }

    private fun bindViews(attachment: Attachment, report: Pending) {
        Picasso.get()
            .load(attachment.url)
            .into(findViewById<PhotoView>(R.id.image))

        // toLowerCase() follows the device's default locale.
        findViewById<TextInputEditText>(R.id.value).setText(report.description.toLowerCase())
        // A null or empty currency falls back to "R$"; otherwise CurrencyHelper maps the code to a
        // symbol. For example, an empty currency and a price of 12.5 pass "R$" and "12.5" into the
        // string resource.
        findViewById<TextInputEditText>(R.id.distance).setText(
            getString(
                R.string.currerncy,
                if (report.currency.isNullOrEmpty()) "R$" else CurrencyHelper().symbol(report.currency),
                report.price.toString()
            )
        )
        // The stored date text is parsed by toDate() and then reformatted for display.
        findViewById<TextInputEditText>(R.id.costCenter).setText(report.date.toDate().formatToViewDateDefaults())
        findViewById<TextInputEditText>(R.id.paymentType).setText(report.expenseType.toLowerCase())
    }
}
