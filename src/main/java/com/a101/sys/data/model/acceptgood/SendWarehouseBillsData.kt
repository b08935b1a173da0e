/*
 * Pairs a kypNo value with a status string; listed inside SendWarehouseBillsPayload.
 */
package com.a101.sys.data.model.acceptgood

data class SendWarehouseBillsData(
    val kypNo: String,
    val status: String
)
