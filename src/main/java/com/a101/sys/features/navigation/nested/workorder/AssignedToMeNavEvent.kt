/*
 * A sealed navigation event whose one case carries the work order to open.
 */
package com.a101.sys.features.navigation.nested.workorder

sealed class AssignedToMeNavEvent {
    data class NavigateToWorkOrder(val order: WorkOrderToBeAnsweredUIModel) : AssignedToMeNavEvent()
}
