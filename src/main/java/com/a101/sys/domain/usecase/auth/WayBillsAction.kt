/*
 * Five singleton Action cases; each object holds no state and is shared by every caller.
 */
package com.a101.sys.domain.usecase.auth

sealed class WayBillsAction : Action {
    object TransferBetweenStores : WayBillsAction()
    object WarehouseShipment : WayBillsAction()
    object ProductCheck : WayBillsAction()
    object IceCreamInput : WayBillsAction()
    object BreadEntry : WayBillsAction()
}
