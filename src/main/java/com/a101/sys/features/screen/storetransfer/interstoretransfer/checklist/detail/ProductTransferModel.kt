/*
 * Pairs a product's expected transfer quantity with its mutable check-list state and formats the
 * difference between them. getTotalDifference prefers a recorded missing amount, then an excess
 * amount, and otherwise the gap between quantity and the typed viewQuantity.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

import com.a101.sys.utils.extensions.toDF0Digits
import com.a101.sys.utils.extensions.toDF3Digits
import com.a101.sys.utils.extensions.toSafeDouble

data class ProductTransferModel(
      val productCode: Long,
      val productName: String,
      val quantity: Double,
      val barcode: Long,
      val unitOfMeasure: String,
      val itemModel: ProductTransferItemModel,
      val isAstrasProduct:Boolean
) {
    fun getTotalDifference(): String {
        val totalDifference = if (itemModel.missing != 0.0) {
            itemModel.missing
        }else if (itemModel.excess != 0.0){
            itemModel.excess
        }else if (quantity.toSafeDouble() < itemModel.viewQuantity.toSafeDouble()){
            itemModel.viewQuantity.toSafeDouble() - quantity.toSafeDouble()
        }else{
            quantity.toSafeDouble() - itemModel.viewQuantity.toSafeDouble()
        }
        // Whole values such as 2.0 go to toDF0Digits, while fractional ones such as 2.5 go to
        // toDF3Digits.
        return if (totalDifference == totalDifference.toInt().toDouble())
            totalDifference.toDF0Digits()
        else
            totalDifference.toDF3Digits()
    }
}
