/*
 * Screen state for approving checked items: loading flag, current and base item lists, counts,
 * driver and vehicle inputs, modal and error state.
 */
package com.a101.sys.features.screen.productcheck.approve

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.acceptgood.PaymentCheckDetailData
import com.a101.sys.domain.viewstate.IViewState

/**
 * Changes are made by copying with new values, except isCompleted, a var that can be set in place.
 */
data class ProductCheckListApproveViewState(
    val isLoading: Boolean = true,
    val approvedItems: List<PaymentCheckDetailData>? = null,
    val approvedItemsBase: List<PaymentCheckDetailData>? = null,
    val excessCount: Int = 0,
    val missingCount: Int = 0,
    val paletCount: Int = 0,
    val productCount: Int = 0,
    val storeCode: String? = null,
    val driverName: String = "",
    val vehiclePlate: String = "",
    val modalState: ProductCheckListApproveModalState = ProductCheckListApproveModalState.NONE,
    val errorMessage: FriendlyMessage? = null,
    var isCompleted: Boolean = false,
    val isVisibleProductAddButton: Boolean = false,
    val isFetchGetProductCheckItemCompleted: Boolean = false,
) : IViewState {
    /**
     * Computed on each read, never stored. With the defaults both fields are empty, so it starts
     * false. Entering only a driver name still yields false until a plate is entered too.
     */
    val saveButtonEnabled: Boolean
        get() = driverName.isNotEmpty() && vehiclePlate.isNotEmpty()
}
