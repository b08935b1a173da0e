/*
 * Defines a closed set of singleton objects, each holding a fixed route string that names one
 * nested navigation graph. Because the class is sealed, a when over NestedNavScreen can be
 * exhaustive, and code can refer to a graph by object instead of by raw string.
 */
package com.a101.sys.features.navigation

import androidx.compose.runtime.Stable

/**
 * The route is the only state, so changing a string changes the identifier that route-matching
 * code sees, even though the object name stays the same.
 */
sealed class NestedNavScreen(val route: String) {
    @Stable object LoginGraph : NestedNavScreen(route = "loginGraph")
    @Stable object ContinueInventoryApprovalGraph : NestedNavScreen(route = "continueInventoryApprovalGraph")
    @Stable object SecureLoginGraph : NestedNavScreen(route = "secureLoginGraph")

    @Stable object OrderGraph : NestedNavScreen(route = "orderGraph")
    @Stable object InvoiceGraph : NestedNavScreen(route = "invoiceGraph")
    @Stable object InventoryGraph : NestedNavScreen(route = "inventoryGraph")
    @Stable object InventoryApprovalGraph : NestedNavScreen(route = "inventoryApprovalGraph")
    @Stable object IsgAuditGraph : NestedNavScreen(route = "isgAuditGraph")
    @Stable object CatomAuditGraph : NestedNavScreen(route = "catomAuditGraph")
    @Stable object CatomIsgAuditGraph : NestedNavScreen(route = "catomIsgAuditGraph")
    @Stable object BtsAuditGraph: NestedNavScreen(route = "btsAuditGraph")
    /**
     * This route does not follow the object name: it is labelGraph, not labelControlGraph.
     */
    @Stable object LabelControlGraph : NestedNavScreen(route = "labelGraph")

    @Stable object ProductCheckGraph : NestedNavScreen(route = "productCheckGraph")
    @Stable object StoreGraph : NestedNavScreen(route = "storeGraph")
    @Stable object ShipmentAcceptGraph : NestedNavScreen(route = "shipmentAcceptGraph")
    /**
     * This route is storeTransfer, without the Graph suffix that the other routes carry.
     */
    @Stable object StoreTransferGraph:NestedNavScreen(route = "storeTransfer")
    @Stable object SKTGraph : NestedNavScreen(route = "sktGraph")
    @Stable object WastageGraph : NestedNavScreen(route = "wastageGraph")
    @Stable object BSTrackingGraph: NestedNavScreen(route = "bsTrackingGraph")
    @Stable object SpectoGraph : NestedNavScreen(route = "spectoGraph")

    @Stable object WorkOrdersGraph: NestedNavScreen(route = "workOrdersGraph")
    @Stable object WayBillsGraph:NestedNavScreen(route = "wayBillsGraph")
    @Stable object AuditGraph: NestedNavScreen(route = "auditGraph")

    @Stable object AdditionalGraph: NestedNavScreen(route = "additionalGraph")

    @Stable object AnnouncementGraph: NestedNavScreen(route = "announcementGraph")

    @Stable object CaseReportGraph: NestedNavScreen(route = "caseReportGraph")

    @Stable object ReportsGraph: NestedNavScreen(route = "reportsGraph")
}
