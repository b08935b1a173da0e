/*
 * Holds a way bill number with its store and region codes and a confirming string.
 */
package com.a101.sys.data.model.acceptgood

data class SendWarehouseWayBillsRequestItem(
    val confirming: String,
    val regionCode: String,
    val storeCode: String,
    val wayBillNo: String
)
