/*
 * Holds one case report's details as non-null values, adding a time field the Gson payload lacks.
 */
package com.a101.sys.data.model.casereport

import com.a101.sys.data.model.RemoteImage

data class CaseReportDetailDTO(
    val date: String,
    val description: String,
    val id: String,
    val imageUrls: List<RemoteImage>,
    val isDone: Boolean,
    val storeName: String,
    val storeCode: String,
    val creatorUserName: String,
    val time: String
)
