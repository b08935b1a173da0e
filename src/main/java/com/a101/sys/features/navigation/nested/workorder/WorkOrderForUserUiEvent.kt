/*
 * UI actions from the work-order-for-user screen; selecting a store carries its id.
 */
package com.a101.sys.features.navigation.nested.workorder

sealed class WorkOrderForUserUiEvent {
    data class StoreSelected(val storeId: String): WorkOrderForUserUiEvent()

}
