/*
 * Carries four nullable fields that default to null when not supplied.
 */
package com.a101.sys.data.model.asdosinventory

data class AsdosLiveInventoryCheckInventoryStatusPayload(
    val username: String? = null,
    val inventoryType: String? = null,
    val storeCode: String? = null,
    val status: Int? = null
)
