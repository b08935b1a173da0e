/*
 * Holds a list of inventory product items, which is an empty list when none are given.
 */
package com.a101.sys.data.model.asdosinventory

data class AsdosLiveInventoryGeyInventoryProductsPayload(
    val products: List<AsdosLiveInventoryGetInventoryProductsItem> = emptyList(),
)
