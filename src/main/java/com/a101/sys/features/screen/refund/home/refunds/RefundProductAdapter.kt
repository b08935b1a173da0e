/*
 * Binds refund records (RefundModel.Payload) into list rows showing store, date, line count,
 * transaction number and a status label, and passes row taps to an optional ItemCallback. The
 * DataBoundListAdapter base inflates each row through createBinding and fills it through bind. A
 * tap on either the row container or the detail button reports the item together with its
 * transaction status converted to a string.
 */
package com.a101.sys.features.screen.refund.home.refunds

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.a101.sys.R
import com.a101.sys.data.model.refund.RefundModel
import com.a101.sys.databinding.ItemRefundProductBinding
import com.a101.sys.utils.adapter.DataBoundListAdapter
import com.a101.sys.utils.extensions.addTL

class RefundProductAdapter(private val selected: ItemCallback?) :
    DataBoundListAdapter<RefundModel.Payload, ItemRefundProductBinding>(object : DiffUtil.ItemCallback<RefundModel.Payload>() {
        /**
         * Both checks use the same equality, so whenever an item counts as the same its contents
         * also count as unchanged, and an edited item is reported as a removal plus an insertion
         * rather than an in-place update.
         */
        override fun areItemsTheSame(
            oldItem: RefundModel.Payload, newItem: RefundModel.Payload
        ): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: RefundModel.Payload, newItem: RefundModel.Payload
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    @SuppressLint("SetTextI18n")
    override fun bind(binding: ItemRefundProductBinding, item: RefundModel.Payload, position: Int) {

        binding.marketName.text = "${item.store} - ${item.storeName} "
        val date = item.cashRegisterServiceSendDate
        val productCount = item.refundDetails
        // If refundDetails is null, the safe call gives null and the count part of the text reads
        // null.
        binding.dateAndProductCount.text = "$date - ${productCount?.size} Kalem ürün"
        binding.transactionNo.text =
            "${binding.transactionNo.context.getString(R.string.transactionNo)} ${item.transactionNo}"
        binding.detailButton.setOnClickListener {
            selected?.onItemClick(item.transactionStatus.toString(), item)
        }

        // Statuses 1, 2 and 3 each get their own label and show the amount, passed through addTL,
        // on the detail button; any other value, such as 0, sets only the label and leaves the
        // button text as it was.
        when (item.transactionStatus) {
            1 -> {
                binding.returnText.text = "Onaylandı"
                binding.detailButton.text = item.transactionAmount.toString().addTL()
            }

            2 -> {
                binding.returnText.text = "Reddedildi"
                binding.detailButton.text = item.transactionAmount.toString().addTL()
            }

            3 -> {
                binding.returnText.text = "Otomatik Onaylandı"
                binding.detailButton.text = item.transactionAmount.toString().addTL()
            }

            else -> {
                binding.returnText.text = "İade"

            }

        }
        // The container reports the same click as the detail button, so tapping anywhere on the
        // row has the same result.
        binding.container.setOnClickListener {
            selected?.onItemClick(item.transactionStatus.toString(), item)
        }

    }

    override fun createBinding(parent: ViewGroup): ItemRefundProductBinding {
        return ItemRefundProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }


    interface ItemCallback {
        fun onItemClick(id: String, item: RefundModel.Payload)
    }
}
