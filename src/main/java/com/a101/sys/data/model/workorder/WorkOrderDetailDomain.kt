/*
 * Holds one work order's details as plain values: dates, status flags, answer counts, assigned
 * people, stores and users; most fields are nullable, while workOrderType and the two selection
 * flags must always be given.
 */
package com.a101.sys.data.model.workorder

/**
 * As a data class, equality and copy cover every constructor property, lists included, and
 * creatorUserName can be omitted because it defaults to null.
 */
data class WorkOrderDetailDomain(
    val acceptedAnswerCount: Int?,
    val createdAt: String?,
    val endDate: String?,
    val id: String?,
    val isCompleted: Boolean?,
    val isCompletedOwnUser: Boolean?,
    val isStarted: Boolean?,
    val personUserNames: List<String>?,
    val bsPersonUserNames: List<String>?,
    val isMultiSelected: Boolean,
    val progress: String?,
    val refusedAnswerCount: Int?,
    val responsibleTitleType: Int?,
    val responsibleTitleTypeName: String?,
    val startDate: String?,
    val stores: List<WorkOrderStoreDTO>?,
    val title: String?,
    val users: List<WorkOrderUser>?,
    val workOrderType: Int,
    val isSelectedAllPerson: Boolean,
    val creatorUserName: String? = null
)
