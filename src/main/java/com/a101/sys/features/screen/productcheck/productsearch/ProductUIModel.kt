/*
 * Pairs a Product with an amount held as a String and an added flag.
 */
package com.a101.sys.features.screen.productcheck.productsearch

import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.Product

data class ProductUIModel(
    val amount: String,
    val isAdded: Boolean,
    val product: Product
)
