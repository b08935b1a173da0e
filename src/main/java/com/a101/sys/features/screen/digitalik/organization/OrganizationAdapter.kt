/*
 * Binds each subordinate to a list row that shows initials, full name and type, and passes a row
 * tap to the caller through ItemCallback. DataBoundListAdapter creates rows with createBinding and
 * fills them with bind. The diff callback decides which rows change when a new list is submitted.
 */
package com.a101.sys.features.screen.digitalik.organization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.a101.sys.data.model.digitalik.Subordinates
import com.a101.sys.databinding.ItemDigitalIkOrganizationBinding
import com.a101.sys.utils.adapter.DataBoundListAdapter

class OrganizationAdapter(
    private val itemCallback: ItemCallback
) : DataBoundListAdapter<Subordinates, ItemDigitalIkOrganizationBinding>(
    diffCallback = object : DiffUtil.ItemCallback<Subordinates>() {
        override fun areItemsTheSame(
            oldItem: Subordinates,
            newItem: Subordinates
        ): Boolean {
            // Both checks use equals, so an item that no longer equals its old value counts as a
            // different item and is replaced rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Subordinates,
            newItem: Subordinates
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun createBinding(parent: ViewGroup): ItemDigitalIkOrganizationBinding {
        val itemOrganizationBinding =
            ItemDigitalIkOrganizationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return itemOrganizationBinding
    }

    override fun bind(binding: ItemDigitalIkOrganizationBinding, item: Subordinates, position: Int) {
        // Initials are the first character of the first name followed by the first character of
        // the last name.
        binding.shortName.text =
            "${item?.firstName?.firstOrNull()}${item?.lastName?.firstOrNull()}"
        binding.tvName.text = item?.fullName
        binding.tvTitle.text = item?.type

        binding.root.setOnClickListener {
            // Rows without sapRegisterNo ignore taps, so openDialog only receives subordinates
            // that carry one.
            if (item?.sapRegisterNo != null) {
                itemCallback.openDialog(item)
            }
        }
    }

    interface ItemCallback {
        fun openDialog(item: Subordinates)
    }
}
