/*
 * onCreate flattens the profile's typeID 1 custom fields into one list of items and shows them
 * through the inner adapter, which reads that list and the checked set directly. Taps in the
 * adapter add or remove row positions. finishSelection maps the checked positions back to items,
 * in list order, and returns them.
 */
package com.willy.driver.feature.rider

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.willy.driver.databinding.ActvitiyProfileBinding
import com.willy.driver.databinding.ProjectItemBinding
import com.willy.webservice.api.base.ResultProfile
import com.willy.webservice.model.service.request.profile.CustomFieldItem

/**
 * Lists the project items (custom fields with typeID 1) of the "profile" extra. Confirming returns
 * the checked ones in the "project" extra; with none checked no result is set.
 */
class ProjectActivity : AppCompatActivity() {

    private lateinit var binding: ActvitiyProfileBinding
    private var projects: List<CustomFieldItem> = emptyList()
    /**
     * Holds row positions in projects, not item ids. The adapter and finishSelection share it, so
     * both depend on the same order of projects.
     */
    private val checked = mutableSetOf<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActvitiyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        val profile = intent.getSerializableExtra("profile") as ResultProfile
        // For example, two typeID 1 fields with 2 and 3 items give 5 rows, and fields of any other
        // type are dropped.
        projects = profile.result.customFields.filter { it.typeID == 1 }.flatMap { it.customFieldsItems }
        binding.listaProfile.layoutManager = LinearLayoutManager(this)
        binding.listaProfile.adapter = ProjectAdapter()
        binding.requestRide.setOnClickListener { finishSelection() }
    }

    private fun finishSelection() {
        if (checked.isNotEmpty()) {
            // filterIndexed keeps list order whatever order the rows were checked in. The
            // ArrayList goes into the extra as a Serializable list.
            val selected = ArrayList(projects.filterIndexed { index, _ -> index in checked })
            setResult(Activity.RESULT_OK, Intent().putExtra("project", selected))
        }
        // Finishing with nothing checked, or through the toolbar, sets no result, so the caller
        // sees RESULT_CANCELED.
        finish()
    }

    inner class ProjectAdapter : RecyclerView.Adapter<ProjectAdapter.ViewHolder>() {

        inner class ViewHolder(val item: ProjectItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ProjectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = projects.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The row layout's price field is hidden on this screen.
            holder.item.price.visibility = View.GONE
            holder.item.projectName.text = projects[position].text
            // Set on every bind because holders are recycled, so a row scrolled out and back takes
            // its state from the set.
            holder.item.projectName.isChecked = position in checked
            holder.item.projectName.setOnClickListener {
                // toggle flips the check mark first, and the set then follows the new state.
                holder.item.projectName.toggle()
                // adapterPosition is read at click time rather than the bound position, so it
                // stays correct if rows shift.
                if (holder.item.projectName.isChecked) checked.add(holder.adapterPosition)
                else checked.remove(holder.adapterPosition)
            }
        }
    }
}
