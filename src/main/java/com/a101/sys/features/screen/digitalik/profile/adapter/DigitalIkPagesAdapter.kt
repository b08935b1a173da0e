/*
 * Shows a list of page titles as tabs, underlining only the row at selectedPosition and reporting
 * taps to ItemCallback by index. The base adapter creates each row through createBinding and fills
 * it through bind. selectedPosition is fixed at construction, so moving the highlight needs a new
 * adapter.
 */
package com.a101.sys.features.screen.digitalik.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.a101.sys.databinding.ItemDigitalIkPagesBinding
import com.a101.sys.utils.adapter.DataBoundListAdapter

class DigitalIkPagesAdapter(
    private val itemCallback: ItemCallback,
    val selectedPosition: Int
) : DataBoundListAdapter<String, ItemDigitalIkPagesBinding>(
    diffCallback = object : DiffUtil.ItemCallback<String>() {
        /**
         * Titles are compared by value, so two equal strings count as the same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun createBinding(parent: ViewGroup): ItemDigitalIkPagesBinding {
        val binding = ItemDigitalIkPagesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return binding
    }

    override fun bind(binding: ItemDigitalIkPagesBinding, item: String, position: Int) {
        if (selectedPosition == position) {
            binding.line.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the line's space, so selected and unselected rows stay
            // the same height.
            binding.line.visibility = View.INVISIBLE
        }

        binding.infos.setOnClickListener {
            // Passes the row index, not the title text.
            itemCallback.onItemClick(position)
        }
        binding.infos.text = item
    }

    interface ItemCallback {
        fun onItemClick(data: Int)
    }
}
