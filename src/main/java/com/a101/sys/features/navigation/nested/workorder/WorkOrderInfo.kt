/*
 * Summary fields of a work order; as a data class it compares by all six fields, and its dates are
 * kept as plain strings.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.data.model.workorder.WorkOrderStatus

data class WorkOrderInfo(
    val id: String,
    val name: String,
    val status: WorkOrderStatus,
    val startDate: String,
    val endDate: String,
    val sorumluUnvan: String,
)
