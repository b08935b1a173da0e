/*
 * Wraps a nullable list of work order domain objects in one holder.
 */
package com.a101.sys.data.model.workorder

data class AllWorkOrderDTO(
    val workOrderDomain: List<WorkOrderDomain>?
)
