/*
 * Holds the details of one work order as Gson reads them from JSON, with each field bound to its
 * key by @SerializedName. Dates and progress stay raw strings, and the payload also carries start
 * and completion flags, accepted and refused answer counts, assigned person names, stores and
 * users.
 */
package com.a101.sys.data.model.workorder

import com.google.gson.annotations.SerializedName

data class WorkOrderDetailPayload(
    @SerializedName("acceptedAnswerCount")
    val acceptedAnswerCount: Int?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean?,
    @SerializedName("isCompletedOwnUser")
    val isCompletedOwnUser: Boolean?,
    @SerializedName("isStarted")
    val isStarted: Boolean?,
    @SerializedName("personUserNames")
    val personUserNames: List<String>?,
    @SerializedName("bsPersonUserNames")
    val bsPersonUserNames: List<String>?,
    @SerializedName("isMultiSelected")
    val isMultiSelected: Boolean,
    @SerializedName("progress")
    val progress: String?,
    @SerializedName("refusedAnswerCount")
    val refusedAnswerCount: Int?,
    @SerializedName("responsibleTitleType")
    val responsibleTitleType: Int?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("stores")
    val stores: List<WorkOrderStoreDTO>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("titleOrStore")
    val titleOrStore: String?,
    @SerializedName("users")
    val users: List<WorkOrderUser>?,
    @SerializedName("workOrderType")
    val workOrderType: Int?,
    @SerializedName("isSelectedAllPerson")
    val isSelectedAllPerson: Boolean,
    @SerializedName("responsibleTitleTypeName")
    val responsibleTitleTypeName: String = "",
    val creatorUserName: String?=null,
)
