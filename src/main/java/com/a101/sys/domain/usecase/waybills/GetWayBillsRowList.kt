/*
 * Builds the waybills menu rows, one for each of four actions whose feature switch is on. Each
 * row's id is a WayBillsType ordinal, so reordering that enum changes the ids the rows carry.
 */
package com.a101.sys.domain.usecase.waybills

import com.a101.sys.R
import com.a101.sys.data.model.functions.ReportsPageData
import com.a101.sys.domain.usecase.auth.FeatureSwitchUseCase
import com.a101.sys.domain.usecase.auth.WayBillsAction
import com.a101.sys.features.screen.waybills.WayBillsType

class GetWayBillsRowList(
    private val featureSwitchUseCase: FeatureSwitchUseCase
) {

    suspend operator fun invoke(): List<ReportsPageData> {
        val listRows = mutableListOf<ReportsPageData>()

        // All four switches are read one after another, each suspending, before any row is built.
        val isWarehouseShipmentEnable = featureSwitchUseCase.isEnabled(WayBillsAction.WarehouseShipment)
        val isIceCreamInputEnable = featureSwitchUseCase.isEnabled(WayBillsAction.IceCreamInput)
        val isBreadEntryEnable = featureSwitchUseCase.isEnabled(WayBillsAction.BreadEntry)
        val isProductCheckEnable = featureSwitchUseCase.isEnabled(WayBillsAction.ProductCheck)

        // The order of these blocks sets display order, not the order of the switch reads; with
        // only ice cream and bread enabled, the list holds the ICE_CREAM_INPUT row, then the
        // BREAD_ENTRY row.
        if (isWarehouseShipmentEnable) listRows += ReportsPageData(
            id = WayBillsType.WAREHOUSE_SHIPMENT.ordinal,
            title = R.string.warehouse_shipment,
            icon = R.drawable.ic_warehouse_shipment
        )
        if (isProductCheckEnable) listRows += ReportsPageData(
            id = WayBillsType.PRODUCT_CHECK.ordinal,
            title = R.string.product_check,
            icon = R.drawable.ic_product_check
        )
        if (isIceCreamInputEnable) listRows += ReportsPageData(
            id = WayBillsType.ICE_CREAM_INPUT.ordinal,
            title = R.string.ice_cream_input,
            icon = R.drawable.ic_ice_cream
        )
        if (isBreadEntryEnable) listRows += ReportsPageData(
            id = WayBillsType.BREAD_ENTRY.ordinal,
            title = R.string.bread_entry,
            icon = R.drawable.ic_bread_entry
        )

        // Empty when no switch is on.
        return listRows
    }
}
