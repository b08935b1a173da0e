/*
 * Filters for a wastage list query. The date range, store and allWaitingApproval must be given;
 * the other filters default to empty strings.
 */
package com.a101.sys.data.model.wastage

data class WastageListRequestBody(
    val endDate: String,
    val startDate: String,
    val storeCode: String,
    val regionCode: String = "",
    val userId: String = "",
    val productCode: String = "",
    val status: String = "",
    val allWaitingApproval: Boolean
)
