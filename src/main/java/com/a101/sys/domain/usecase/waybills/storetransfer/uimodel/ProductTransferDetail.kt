/*
 * Carries one product line of a transfer; @Parcelize generates its Parcelable code, and
 * Product.Convert maps it to a Product.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer.uimodel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductTransferDetail(
        val productCode: Long,
        val productName: String,
        val quantity: Double,
        val barcode: Long,
        val unitOfMeasure: String,
        val isAstrasProduct: Boolean
): Parcelable {
}
