/*
 * Wraps a single nullable work-order id for a revision request.
 */
package com.a101.sys.data.model.workorder

data class WorkOrderRevisionRequest (
    val workOrderId: Int?
)
