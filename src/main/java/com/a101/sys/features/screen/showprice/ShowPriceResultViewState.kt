/*
 * Bundles one price-check result: whether the label is correct, a nullable product list and the
 * label's price.
 */
package com.a101.sys.features.screen.showprice

import com.a101.sys.data.model.acceptgood.Product

data class ShowPriceResultViewState(
    val isLabelCorrect: Boolean,
    val product: ArrayList<Product>?,
    val labelPrice: Double
)
