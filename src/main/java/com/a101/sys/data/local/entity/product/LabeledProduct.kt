/*
 * Query result rather than a table, combining one barcode row and one product row into a single
 * object.
 */
package com.a101.sys.data.local.entity.product

import androidx.room.Embedded

data class LabeledProduct(
    @Embedded val barcodeEntity: BarcodeEntity,
    @Embedded val productEntity: ProductEntity
)
