/*
 * Carries a product count change for a store, sending new quantity and packageQuantity alongside
 * their old values.
 */
package com.a101.sys.data.model.inventory

data class InventoryProductsUpdateRequest(
    val unitOfMeasure: String?,
    val quantity: Int?,
    val oldQuantity: Int?,
    val storeCode: String?,
    val packageQuantity: Int?,
    val oldPackageQuantity: Int?,
    val productCode: String?,
    val countOrder: Int?,
    val pieceInBox: Int?,


    )
