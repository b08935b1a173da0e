/*
 * Holds a transferable product's code, name, unit, stock and barcodes; the barcodes default to an
 * empty list.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer.uimodel

data class ProductTransfer(
        val productCode: Long,
        val productName: String,
        val unit: String,
        val stock: Double,
        val barcodes: List<String> = mutableListOf<String>()
)
