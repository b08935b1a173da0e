/*
 * User actions on the screen, each carrying what was chosen: either a tab object, or a user or
 * store id as a string.
 */
package com.a101.sys.features.navigation.nested.workorder

sealed class WorkOrderGozlemleUiEvent {
    class TabSelected(
        val tab: WorkOrderGozlemleTab,
    ) : WorkOrderGozlemleUiEvent()

    class UserSelected(
        val userId: String,
    ) : WorkOrderGozlemleUiEvent()

    class StoreSelected(
        val storeId: String,
    ) : WorkOrderGozlemleUiEvent()
}
