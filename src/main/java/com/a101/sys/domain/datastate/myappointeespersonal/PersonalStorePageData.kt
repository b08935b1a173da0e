/*
 * One store row: a required name and work order status, plus an optional id that defaults to null.
 */
package com.a101.sys.domain.datastate.myappointeespersonal

import com.a101.sys.data.model.workorder.WorkOrderStatus

data class PersonalStorePageData(
    val id: String? = null,
    val storeName: String,
    val personalStorePageStateType: WorkOrderStatus,
)
