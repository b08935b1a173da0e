/*
 * Backs the waybills screen. On creation it copies an optional "storeCode" navigation argument
 * into the view state, then loads the page's row list on a background coroutine and stores it as
 * reportsPageData. When a row is selected, its type index is mapped to a navigation route, which
 * is sent as a one-shot event. Incoming WayBillsViewEvent triggers are ignored.
 */
package com.a101.sys.features.screen.waybills

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.a101.sys.domain.usecase.waybills.GetWayBillsRowList
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.features.navigation.NavScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WayBillsViewModel(
    private val getReportsHeaderListUseCase: GetWayBillsRowList,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<AdditionalActionsViewState, WayBillsViewEvent>() {
    override fun onTriggerEvent(event: WayBillsViewEvent) {

    }

    override fun createInitialState(): AdditionalActionsViewState {
        return AdditionalActionsViewState()
    }


    init {
        savedStateHandle.get<String>("storeCode")?.let {
            setState { currentState.copy(storeCode = it) }
        }
        preparePageItems()
    }

    private fun preparePageItems() {
        // The use case runs on Dispatchers.Default, so setState is also called from that
        // background dispatcher, not the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            val pageHeaders = getReportsHeaderListUseCase()
            setState {
                currentState.copy(
                    reportsPageData = pageHeaders
                )
            }
        }
    }

    /**
     * Indices are matched against WayBillsType ordinals, so reordering that enum changes which
     * screen each index opens. A null or unmatched index sends no event; at most one branch can
     * match.
     */
    fun onNavigateReportDetail(integer: Int?) {

        if (integer == WayBillsType.WAREHOUSE_SHIPMENT.ordinal) {
            setEvent(WayBillsViewEvent.NavigateToReportDetail(NavScreen.ShipmentAccept.route))
            return
        }
        if (integer == WayBillsType.ICE_CREAM_INPUT.ordinal) {
            setEvent(WayBillsViewEvent.NavigateToReportDetail(NavScreen.IceCreamEntry.route))
        }

        if (integer == WayBillsType.BREAD_ENTRY.ordinal) {
            setEvent(WayBillsViewEvent.NavigateToReportDetail(NavScreen.BreadEntry.route))
        }

        if (integer == WayBillsType.PRODUCT_CHECK.ordinal) {
            setEvent(WayBillsViewEvent.NavigateToReportDetail(NavScreen.ProductCheckLanding.route))
        }

    }

}
