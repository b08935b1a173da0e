/*
 * Holds a store's dated inventory record, with its item list and its status and success flags.
 */
package com.a101.sys.data.model.inventory

data class InventoryItemsPayload(
    val date: String,
    val items: List<InventoryItem>,
    val list: Boolean,
    val message: String,
    val recordId: String,
    val status: String,
    val storeCode: String,
    val success: Boolean,
    val type: String
)
