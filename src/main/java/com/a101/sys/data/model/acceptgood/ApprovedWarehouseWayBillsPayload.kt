/*
 * Wraps the list of approved waybill records together with a status string.
 */
package com.a101.sys.data.model.acceptgood

data class ApprovedWarehouseWayBillsPayload(
    val `data`: List<ApprovedWarehouseWayBillsData>,
    val status: String
)
