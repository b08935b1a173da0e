/*
 * Carries a work order's user, id, store, integer status and integer type.
 */
package com.a101.sys.domain.datastate.workorderquestion

data class WorkOrderInitialData(
    val userId: String,
    val id: String,
    val storeCode: String,
    val storeName: String,
    val status: Int,
    val workOrderType: Int
)
