/*
 * Groups five required, non-null work order, user and store identifiers and names.
 */
package com.a101.sys.domain.datastate.workorderanswerdetail

data class WorkOrderAnswerInitialData(
    val workOrderId: String,
    val userId: String,
    val storeId: String,
    val storeName: String,
    val userName: String
)
