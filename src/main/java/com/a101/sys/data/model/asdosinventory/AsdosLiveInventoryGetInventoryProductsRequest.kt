/*
 * Request body with a numeric status and a store code.
 */
package com.a101.sys.data.model.asdosinventory

data class AsdosLiveInventoryGetInventoryProductsRequest(
    val Status: Int,
    val StoreCode: String
)
