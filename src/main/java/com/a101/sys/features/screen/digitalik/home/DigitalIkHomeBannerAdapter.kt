/*
 * Shows banner images in a list. Diffing is handled by DataBoundListAdapter with the callback
 * below. createBinding inflates each row, and bind loads the image from mediaPath and sends taps
 * on deep-link banners to ItemCallback with the banner's url.
 */
package com.a101.sys.features.screen.digitalik.home

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.a101.sys.data.model.digitalik.DigitalIkBannerPayload
import com.a101.sys.databinding.ItemDigitalIkHomeBannerBinding
import com.a101.sys.utils.adapter.DataBoundListAdapter
import com.a101.sys.utils.extensions.setImageCenterInside

class DigitalIkHomeBannerAdapter(
    private val selected: ItemCallback?
) :
    DataBoundListAdapter<DigitalIkBannerPayload, ItemDigitalIkHomeBannerBinding>(
        diffCallback = object : DiffUtil.ItemCallback<DigitalIkBannerPayload>() {
            /**
             * Item identity uses the same equals test as contents, so any change to a banner
             * counts as a removal plus an insertion, not an in-place update.
             */
            override fun areItemsTheSame(
                oldItem: DigitalIkBannerPayload,
                newItem: DigitalIkBannerPayload
            ): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: DigitalIkBannerPayload,
                newItem: DigitalIkBannerPayload
            ): Boolean = oldItem == newItem
        }) {
    // The row is not attached to the parent here because RecyclerView adds it itself.
    override fun createBinding(parent: ViewGroup): ItemDigitalIkHomeBannerBinding =
        ItemDigitalIkHomeBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(
        binding: ItemDigitalIkHomeBannerBinding,
        item: DigitalIkBannerPayload,
        position: Int
    ) {
        binding.ivImage.setImageCenterInside(Uri.parse(item.mediaPath))
        // The listener is replaced on every bind, so a recycled view always reports the item it
        // currently shows.
        binding.ivImage.setOnClickListener {
            // Only deep-link banners with a URL are forwarded to the callback
            if (item.isDeepLink == true)
                // Because isDeepLink is compared with true, a null flag acts as false. A null url
                // or a null callback drops the tap silently.
                item.url?.let { selected?.onItemClick(it) }
        }
    }

    interface ItemCallback {
        fun onItemClick(url: String)
    }
}
