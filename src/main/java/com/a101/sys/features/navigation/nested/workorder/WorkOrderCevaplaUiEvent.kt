/*
 * User actions as a sealed hierarchy: three carry a store id and one carries a tab.
 */
package com.a101.sys.features.navigation.nested.workorder

sealed class WorkOrderCevaplaUiEvent {
    /**
     * These are plain classes, not data classes, so two events with the same storeId are not
     * equal.
     */
    class StartClicked(val storeId: String) : WorkOrderCevaplaUiEvent()
    class RejectClicked(val storeId: String) : WorkOrderCevaplaUiEvent()
    class StoreSelected(val storeId: String) : WorkOrderCevaplaUiEvent()
    class TabSelected(val tab: WorkOrderCevaplaTab) : WorkOrderCevaplaUiEvent()
}
