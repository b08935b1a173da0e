/*
 * Holds, as one immutable value with defaults, everything the screen reads: loading and modal
 * flags, a paged store flow, current and previous store selections, regional manager options and
 * choice, the date range and type, pending permit cards, history, delete-dialog state and the
 * active tab. Two derived checks decide whether the add and save buttons are enabled.
 */
package com.a101.sys.features.screen.buddybs

import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.buddybs.GetMyBuddyBsAssignmentsPayload
import com.a101.sys.data.model.buddybs.History
import com.a101.sys.domain.datastate.store.StoreData
import com.a101.sys.domain.viewstate.IViewState

/**
 * Class use, que todas las variables que están siendo usadas en el componente, se controlan en esta
 * clase.
 */
data class BuddyBSViewState(
    val isLoading: Boolean = false,
    val modalState: BuddyBSeModalState = BuddyBSeModalState.NONE,
    val storeListFlow: Flow<PagingData<StoreData>>? = null,
    val selectedStoreList: List<StoreData>? = null,
    val oldSelectedStoreList: List<StoreData>? = null,
    val buddyBsAssignmentRegionalManagers: List<RegionalManagers>? = null,
    val selectedAssignmentRegionalManagers: RegionalManagers? = null,
    val selectedDateType: BuddyBSDateType? = null,
    val readyToShipList: List<BuddyBSPermitCardItemData>? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val errorMessage: FriendlyMessage? = null,
    val futureHistory: List<History>? = null,
    val pastHistory: List<History>? = null,
    val tempDeleteId: String? = null,
    val isShowDeleteDialog: Boolean = false,
    val currentTab: BuddyBsTab = BuddyBsTab.PROXY_ENTRY,
    val myBuddyBsAssignments: GetMyBuddyBsAssignmentsPayload? = null,
    val activeProxy: Boolean = false,
    val upcomingProxy: Boolean = false,
    val pastProxy: Boolean = false,
):IViewState{
    /**
     * All four inputs must be non-null, so dates and a date type without a chosen regional manager
     * give false; an empty date string still counts as set.
     */
    fun isAddedPermitButtonEnabled(): Boolean = startDate != null &&
                                endDate != null &&
                                selectedAssignmentRegionalManagers != null &&
                                selectedDateType != null
    /**
     * Null and an empty list both give false, so saving needs at least one permit card.
     */
    fun isSavedButtonEnabled(): Boolean = !(readyToShipList == null || readyToShipList.isEmpty())
}
