/*
 * Pairs a product with a quantity entered as two text parts.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.create

import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.Product

data class ProductStoreTransferModel(
    val data: Product? = null,
    val value: String = "",
    val value2: String = ""
) {
    /**
     * For example, value "3" and value2 "25" give "3.25", while a blank value2 gives just "3".
     */
    val amount: String get() = if (value2.isNotBlank()) "$value.$value2" else value
}
