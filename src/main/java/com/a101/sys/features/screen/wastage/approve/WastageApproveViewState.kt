/*
 * Immutable state for the wastage approval screen, holding filter inputs, the selected tab,
 * loading and modal flags, and the waiting and completed record lists. Derived checks are
 * recomputed from these fields on every read.
 */
package com.a101.sys.features.screen.wastage.approve

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.store.StoreSummaryDTO
import com.a101.sys.data.model.wastage.approve.WastageApproveRequestBody
import com.a101.sys.domain.viewstate.IViewState

data class WastageApproveViewState(
    val selectedId: String? = null,
    val errorMessage: FriendlyMessage? = null,
    val wastageApproveData: WastageApproveRequestBody? = null,
    val isLoading: Boolean = false,
    val isVisibleStoreQrReadButton: Boolean = false,
    val isFilterContentEnabled: Boolean = true,
    val isListPage: Boolean = false,
    val startDate: String? = null,
    val endDate: String? = null,
    val modalState: WastageApproveModalState = WastageApproveModalState.NONE,
    val storeList: List<StoreSummaryDTO>? = null,
    val selectedStoreCode: String? = null,
    val selectedStoreName: String? = null,
    val currentPage: WastageApproveTab = WastageApproveTab.WAITING,
    val waitingWastageItemList: List<WastageItemView>? = null,
    val completedWastageItemList: List<WastageItemView>? = null,
    val wastageApproveRequestBodyData: WastageApproveRequestBodyData? = null,
    val isFetchWastageList: Boolean = false
) : IViewState {

    /**
     * True only when both dates are non-blank and a store code is set.
     */
    val wastageItemButtonEnable: Boolean
        get() {
            if (startDate.isNullOrBlank() || endDate.isNullOrBlank() || selectedStoreCode == null) {
                return false
            }
            return true
        }

    fun storeName(): String? {
        // Without a code this returns null; code "1234" with name "Merkez" gives "1234-Merkez".
        if (selectedStoreCode == null) return null

        return "$selectedStoreCode-$selectedStoreName"
    }

    fun storeQrReadButtonEnabled(): Boolean {
        // An empty waiting list gives false, and a null list skips the loop and also gives false.
        if (waitingWastageItemList != null && waitingWastageItemList.isEmpty()) {
            return false
        } else {
            waitingWastageItemList?.forEach { wastageItemView ->
                val pendingCount = wastageItemView.wastageProductList.filter {
                    it.approvalCode == ApproveType.PENDING.code
                }.count()

                // True at the first record with no pending products; pending counts [2, 0] enable
                // the button on the second record.
                if (pendingCount == 0) return true
            }
        }
        return false
    }

}
