package com.willy.driver.feature.expenold.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list of items, each shown by bind in a row of its binding; addItens replaces the list and a
 * tap reaches the listener set at that moment.
 */
abstract class ItemsAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B
) : RecyclerView.Adapter<ItemsAdapter.ViewHolder<B>>() {

    private val items = ArrayList<T>()
    private var itemClick: ((T) -> Unit)? = null

    fun addItens(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: (T) -> Unit) {
        itemClick = listener
    }

    abstract fun bind(binding: B, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        val item = items[position]
        bind(holder.binding, item)
        holder.binding.root.setOnClickListener { itemClick?.invoke(item) }
    }

    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
