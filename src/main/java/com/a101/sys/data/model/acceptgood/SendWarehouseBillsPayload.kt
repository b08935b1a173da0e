/*
 * Groups a list of SendWarehouseBillsData entries with an overall status string.
 */
package com.a101.sys.data.model.acceptgood

data class SendWarehouseBillsPayload(
    val data: List<SendWarehouseBillsData>,
    val status: String
)
