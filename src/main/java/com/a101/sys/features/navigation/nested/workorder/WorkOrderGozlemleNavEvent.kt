/*
 * Two navigation requests in a sealed hierarchy, so a when over them can be exhaustive; each pairs
 * a work order id with either a user id or a store id.
 */
package com.a101.sys.features.navigation.nested.workorder

/**
 * Gözlemle akışındaki iş emri yönlendirme olayları.
 */
sealed class WorkOrderGozlemleNavEvent {
    class NavigateToWorkOrderForUser(
        val workOrderId: String,
        val userId: String
    ) : WorkOrderGozlemleNavEvent()

    class NavigateToWorkOrderForStoreReadOnly(
        val workOrderId: String,
        val storeId: String
    ) : WorkOrderGozlemleNavEvent()
}
