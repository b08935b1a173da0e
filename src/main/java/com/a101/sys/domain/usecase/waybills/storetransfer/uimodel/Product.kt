/*
 * Holds one product for the store transfer screens, with amount and isAstrasProduct left mutable;
 * the companion's Convert builds one from a ProductTransferDetail.
 */
package com.a101.sys.domain.usecase.waybills.storetransfer.uimodel

data class Product(
        val productCode: String,
        val barcode: String,
        val measurementUnit: String,
        var amount: String,
        val productName: String,
        val imageLink: String,
        val brandName: String,
        val brandCode: String,
        val storageCondition: String,
        var isAstrasProduct: Boolean
) {
    companion object {
        /**
         * Turns the numeric code, barcode and quantity into strings (quantity 2.0 becomes "2.0"),
         * leaves the image, brand and storage fields empty, and always sets isAstrasProduct to
         * false.
         */
        fun Convert(model: ProductTransferDetail): Product {
            return Product(
                    model.productCode.toString(),
                    model.barcode.toString(),
                    model.unitOfMeasure,
                    model.quantity.toString(),
                    model.productName,
                    "",
                    "",
                    "",
                    "",
                    false
            )
        }
    }
}
