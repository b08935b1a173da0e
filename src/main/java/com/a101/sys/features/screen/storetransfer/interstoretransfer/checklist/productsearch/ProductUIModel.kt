/*
 * Pairs a Product with an entered amount, kept as text, and an added flag.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.productsearch

import com.a101.sys.domain.usecase.waybills.storetransfer.uimodel.Product

data class ProductUIModel(val amount: String, val isAdded: Boolean, val product: Product)
