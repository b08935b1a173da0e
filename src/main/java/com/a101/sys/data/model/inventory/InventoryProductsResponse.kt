/*
 * Describes an inventory product list response extending BaseResponse; the payload, its products
 * list and each entry may all be null.
 */
package com.a101.sys.data.model.inventory

import com.a101.sys.data.model.base.BaseResponse

 data class InventoryProductsResponse(
    val payload: Payload?
) : BaseResponse() {

    data class Payload(
        val products: List<Products?>?
    ) {

data class Products(
    val productName: String?,
    val barcode: String?,
    val productCode: String?,
    val unitOfMeasure: String?,
    val pieceInBox: Int?,
    val description: String?,
    val location: String?,
    val price: Double?,
    var packageQuantity: Int?,
    var quantity: Int?,
    var totalQuantity: Int?,
    val countOrder: Int?,
    val countTime: String?,
    val updateTime: String?,
    val isInLimit: String?,
    val colorCode: String?,
    val updateStatus: Int?
)
}}
