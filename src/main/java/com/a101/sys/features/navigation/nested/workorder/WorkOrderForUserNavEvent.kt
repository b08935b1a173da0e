/*
 * Navigation requests from the work-order-for-user screen: either go back or open one store.
 */
package com.a101.sys.features.navigation.nested.workorder

sealed class WorkOrderForUserNavEvent {
    object GoBack: WorkOrderForUserNavEvent()
    data class GoToStore(val userId: String, val workOrderId: String, val storeId: String): WorkOrderForUserNavEvent()

}
