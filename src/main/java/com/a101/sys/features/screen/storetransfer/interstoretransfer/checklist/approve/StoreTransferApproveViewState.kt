/*
 * Immutable state for the transfer-approval checklist screen, implementing IViewState. Every field
 * has a default, so an instance built with no arguments means not loading, no items, zero counts,
 * an empty store code, no error, no modal, and the add-product button shown.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.approve

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail.ProductTransferModel

data class StoreTransferApproveViewState(
    val isLoading: Boolean = false,
    val items: List<ProductTransferModel> = emptyList(),
    val excessCount: Int = 0,
    val missingCount: Int = 0,
    val productCount: Int = 0,
    val storeCode: String = "",
    val errorMessage: FriendlyMessage? = null,
    val isCompleted: Boolean = false,
    val isTransferConfirmation: Boolean = false,
    val modalState: StoreTransferApproveModalState = StoreTransferApproveModalState.NONE,
    val isVisibleProductAddButton: Boolean = true,
) : IViewState
