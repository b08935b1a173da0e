package com.a101.sys.utils.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import androidx.databinding.ViewDataBinding

/**
 * A generic RecyclerView adapter that uses bindings & DiffUtil.
 *
 * @param <T> Type of the items in the list
 * @param <V> The type of the binding
 */
abstract class DataBoundListAdapter<T, V : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBoundViewHolder<V>>(diffCallback) {

    /**
     * Each holder keeps the binding it was created with, and later binds reuse it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val binding = createBinding(parent)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int) {
        // The item is read from the adapter's current list, and the position is passed on for
        // index-dependent binding.
        bind(holder.binding, getItem(position), position)
    }

    abstract fun createBinding(parent: ViewGroup): V

    /**
     * Used to bind the item and the binding.
     * This is usually where you'd bind your data to the ViewHolder
     * @param binding the binding
     * @param item the item for the current position
     */
    abstract fun bind(binding: V, item: T, position: Int)
}
