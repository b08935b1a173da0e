/*
 * Case report record with store, creator, done flag and images held as RemoteImage objects, not
 * strings.
 */
package com.a101.sys.data.model.casereport

import com.a101.sys.data.model.RemoteImage

data class CaseReportDTO(
    val date: String,
    val description: String,
    val id: String,
    val imageUrls: List<RemoteImage>,
    val isDone: Boolean,
    val storeName: String,
    val storeCode: String,
    val creatorUserName: String
)
