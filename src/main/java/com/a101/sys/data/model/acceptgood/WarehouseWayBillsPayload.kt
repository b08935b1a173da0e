/*
 * Pairs a status string with a list of Data entries.
 */
package com.a101.sys.data.model.acceptgood

data class WarehouseWayBillsPayload(
    val data: List<Data>,
    val status: String
)
