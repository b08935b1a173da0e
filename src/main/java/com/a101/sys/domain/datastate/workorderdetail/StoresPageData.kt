/*
 * Describes a store entry: nullable id, store code and name, work order status and an Int icon.
 */
package com.a101.sys.domain.datastate.workorderdetail

import com.a101.sys.data.model.workorder.WorkOrderStatus

data class StoresPageData(
    val id: String?,
    val storeCode: String,
    val storeName: String,
    val orderStatus: WorkOrderStatus,
    val icon: Int
)
