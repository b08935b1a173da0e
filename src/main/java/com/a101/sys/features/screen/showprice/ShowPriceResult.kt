/*
 * Holds the result of one price check: the label-correct flag, store code, barcode, QR content,
 * read date, and an optional product list and label price.
 */
package com.a101.sys.features.screen.showprice

import com.a101.sys.data.model.acceptgood.Product

data class ShowPriceResult(
    val isLabelCorrect: Boolean,
    val product: ArrayList<Product>?,
    val storeCode: String,
    val labelPrice: Double?,
    val readDate: String,
    val qrContent: String,
    val barcode: String,
)
