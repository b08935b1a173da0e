/*
 * Immutable approve-screen state whose defaults describe an idle screen without waybill rows.
 */
package com.a101.sys.features.screen.waybills.icecream.approve

import com.a101.sys.domain.viewstate.IViewState

data class IceCreamApproveViewState(
    val isLoading: Boolean = false,
    val modalState: IceCreamApproveModalState = IceCreamApproveModalState.NONE,
    val wayBillData: List<IceCreamWayBillItemViewData>? = null,
    val productCode: String? = null
) : IViewState {
    /**
     * False for null or empty rows; true once any row is selected.
     */
    val isApproveButtonEnabled : Boolean
        get() = wayBillData?.any { it.isSelected } ?: false
}
