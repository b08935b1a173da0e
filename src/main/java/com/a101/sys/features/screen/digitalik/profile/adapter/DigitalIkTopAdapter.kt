/*
 * Shows annual-leave payloads, one card per item, in a single-view-type RecyclerView list.
 * getItemViewType returns the card layout id for every position. onCreateViewHolder switches on
 * that id to inflate a Type1ViewHolder, and onBindViewHolder fills it with the item at that
 * position. The list is diffed with AccountDetailItemDiffUtil.
 */
package com.a101.sys.features.screen.digitalik.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.a101.sys.R
import com.a101.sys.data.model.digitalik.DigitalIkPermissionsPayload
import com.a101.sys.databinding.ItemDigitalIkSection1Binding


class DigitalIkTopAdapter:
    ListAdapter<DigitalIkPermissionsPayload, RecyclerView.ViewHolder>(AccountDetailItemDiffUtil) {

    /**
     * The layout resource id doubles as the view type, which gives onCreateViewHolder a value to
     * switch on.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_digital_ik_section_1
    }
    /**
     * Both checks use ==, so an item that is not equal to its old version is handled as a removal
     * plus an insertion, not an in-place change.
     */
    object AccountDetailItemDiffUtil : DiffUtil.ItemCallback<DigitalIkPermissionsPayload>() {
        override fun areItemsTheSame(oldItem: DigitalIkPermissionsPayload, newItem: DigitalIkPermissionsPayload): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DigitalIkPermissionsPayload, newItem: DigitalIkPermissionsPayload): Boolean {
            return oldItem == newItem
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_digital_ik_section_1 -> {
                val binding = ItemDigitalIkSection1Binding.inflate(layoutInflater, parent, false)
                Type1ViewHolder(binding)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is Type1ViewHolder -> {
                // If getItem yields null, the row is left unbound.
                holder.bind(getItem(position) ?: return)
            }
        }
    }

    inner class Type1ViewHolder(val binding: ItemDigitalIkSection1Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DigitalIkPermissionsPayload) {
            // Every card gets the same fixed header text.
            binding.header.text= "Yıllık İzin Durumu"
            // A string template renders null as the literal text "null", whereas the used and
            // remaining fields below fall back to empty text.
            binding.earnedData.text = "${ data.deservedLeave }"
            binding.transferData.text = "${ data.transferLeave }"
            // Used and remaining leave show empty text when missing
            binding.usedData.text = data.thisYearUsedLeave?.toDouble()?.let { "$it" } ?: ""
            binding.leftData.text = data.remainingLeave?.toDouble()?.let { "$it" } ?: ""
            // Applies the pending binding changes at once, so the row is measured with the new
            // text before it is drawn.
            binding.executePendingBindings()
        }
    }
}
