/*
 * Process-wide mutable values that any caller can read or overwrite; they start as false, null and
 * an empty list and keep their last assignment.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist

import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.ProductTransferItemModel
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.ProductTransferModel

object StoreTransferApproveSharedViewModel {
    var isSendTabActive: Boolean = false
    var productTransferItemModel: ProductTransferItemModel? = null
    var data: List<ProductTransferModel> = emptyList()
}
