/*
 * Holds the identifiers and numeric status code that describe a single work order.
 */
package com.a101.sys.domain.datastate.workorders

data class WorkOrderDetail(
    val workOrderId: Int,
    val storeCode: String,
    val userId: String,
    val workOrderStatus: Int,
)
