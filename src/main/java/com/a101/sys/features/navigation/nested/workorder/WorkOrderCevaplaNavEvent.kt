/*
 * Navigation events that each carry a work order id and a store id.
 */
package com.a101.sys.features.navigation.nested.workorder

sealed class WorkOrderCevaplaNavEvent {
    class NavigateToWorkOrderForStore(val workOrderId: String, val storeId: String) :
        WorkOrderCevaplaNavEvent()

    /**
     * Same fields as NavigateToWorkOrderForStore; only the subclass type tells the read-only
     * target apart.
     */
    class NavigateToWorkOrderForStoreReadOnly(val workOrderId: String, val storeId: String) :
        WorkOrderCevaplaNavEvent()

}
