/*
 * Shows each refund line of a refund as one list row with the product name, the barcode with its
 * quantity, and the net price. The rows come from DataBoundListAdapter, which calls createBinding
 * to inflate a row and bind to fill it. DiffUtil compares items by plain equality.
 */
package com.a101.sys.features.screen.refund.home.details.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.a101.sys.data.model.refund.RefundModel
import com.a101.sys.databinding.ItemRefundDetailBinding
import com.a101.sys.utils.adapter.DataBoundListAdapter
import com.a101.sys.utils.extensions.addTL

class RefundDetailAdapter : DataBoundListAdapter<RefundModel.Payload.RefundDetail, ItemRefundDetailBinding>(
    diffCallback = object : DiffUtil.ItemCallback<RefundModel.Payload.RefundDetail>() {
        /**
         * Items are matched by full equality, so a row whose fields change counts as removed and
         * re-inserted, not as changed in place.
         */
        override fun areItemsTheSame(
            oldItem: RefundModel.Payload.RefundDetail,
            newItem: RefundModel.Payload.RefundDetail
        ) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: RefundModel.Payload.RefundDetail,
            newItem: RefundModel.Payload.RefundDetail
        ) = oldItem == newItem

    }
) {
    interface ItemCallback{
        fun onItemClick(item : String)
    }

    override fun createBinding(parent: ViewGroup): ItemRefundDetailBinding {
        return ItemRefundDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(
        binding: ItemRefundDetailBinding,
        item: RefundModel.Payload.RefundDetail,
        position: Int
    ) {
        val productInfo = item.productInfo
        // The flag is true only when the unit number equals the ordinal of UnitType.ADET, and
        // false when productInfo, unit or unitNo is null.
        val isWeightedProduct = productInfo?.unit?.unitNo?.let { unitNo ->
            unitNo == UnitType.ADET.ordinal
        } ?: run {
            false
        }

        // For example, a quantity of 3 with the ADET unit shows "3 Adet", and a quantity of 1500
        // with any other unit shows "1.5 Kg". A null quantity is printed as "null".
        val quantityString = if (isWeightedProduct) {
            "${item.productInfo?.quantity} Adet"
        } else {
            // Non-piece quantities are divided by 1000 to show kilograms
            val weight = item.productInfo?.quantity?.div(1000.0)
            "$weight Kg"
        }

        with(binding) {
            productName.text = productInfo?.desc
            productNo.text = "${productInfo?.barcode} - $quantityString"
            price.text = productInfo?.netPrice?.addTL()
        }
    }
}
