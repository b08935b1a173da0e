/*
 * Request for creating an inventory; only storeCode is required, and every other field defaults to
 * null.
 */
package com.a101.sys.data.model.inventory

data class CreateInventoryRequest(
    val storeCode: String,
    val regionCode: String? = null,
    val plannedInventoryDate: String? = null,
    val planningDate: String? = null,
    val inventoryGroupNo: List<Int>? = null
)
