/*
 * Holds store and region codes as two non-null strings.
 */
package com.a101.sys.data.model.acceptgood

data class WarehouseWayBillsRequest(
    val storeCode: String,
    val regionCode: String
)
