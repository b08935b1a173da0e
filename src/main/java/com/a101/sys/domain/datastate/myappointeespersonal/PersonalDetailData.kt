/*
 * Carries one appointee's user and work order ids, display name and stores; every field is
 * nullable.
 */
package com.a101.sys.domain.datastate.myappointeespersonal

import com.a101.sys.data.model.workorder.WorkOrderStoreDTO

data class PersonalDetailData(
    val userId: String?,
    val workOrderId: String?,
    val nameAndSurname: String?,
    val storeList: List<WorkOrderStoreDTO>?
)
