/*
 * Wraps a mutable ArrayList of SendWarehouseWayBillsRequestItem entries under the data field.
 */
package com.a101.sys.data.model.acceptgood

data class SendWarehouseWayBillsRequest(
    val data: ArrayList<SendWarehouseWayBillsRequestItem>
)
