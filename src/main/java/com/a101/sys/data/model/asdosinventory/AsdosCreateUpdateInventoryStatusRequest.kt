/*
 * Bundles a list of counted product lines with store, user, device, inventory type and status;
 * every field may be null.
 */
package com.a101.sys.data.model.asdosinventory

data class AsdosCreateUpdateInventoryStatusRequest(
    val inventoryType: String?,
    val products: List<AsdosCreateUpdateInventoryStatusProduct>?,
    val status: Int?,
    val storeCode: String?,
    val username: String?,
    val deviceId: String?
)
