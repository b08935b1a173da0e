/*
 * Holds one queued work order's saved answers, keyed by task and work-order ids.
 */
package com.a101.sys.domain.usecase.offline

import com.a101.sys.domain.datastate.workorders.WorkOrderAnswers

data class WorkOrderPendingTask(
    val taskId: Int,
    val workOrderId: Int,
    val workOrderAnswers: WorkOrderAnswers
)
