/*
 * Navigation events for this screen: open a work order for one user, or read-only for one store.
 */
package com.a101.sys.features.screen.workorders.before

sealed class WorkOrderGozlemleNavEvent {
    class NavigateToWorkOrderForUser(val workOrderId: String, val userId: String) :
        WorkOrderGozlemleNavEvent()

    class NavigateToWorkOrderForStoreReadOnly(val workOrderId: String, val storeId: String) :
        WorkOrderGozlemleNavEvent()
}
