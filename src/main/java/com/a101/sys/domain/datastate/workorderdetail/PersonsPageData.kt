/*
 * Describes a person entry: name, start flag, progress text, nullable answer counts and stores,
 * plus Int icon and status.
 */
package com.a101.sys.domain.datastate.workorderdetail

import com.a101.sys.data.model.workorder.WorkOrderStoreDTO

data class PersonsPageData(
    val id: String? = null,
    val nameAndSurname: String,
    val isStarted: Boolean,
    val progress: String,
    val acceptedAnswerCount: Int?,
    val refusedAnswerCount: Int?,
    val stores: List<WorkOrderStoreDTO>?,
    val icon: Int,
    val status: Int
)
