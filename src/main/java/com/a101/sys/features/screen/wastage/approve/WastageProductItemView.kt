/*
 * Carries one product's approval details as immutable strings, even amount and order, plus a list
 * of image strings.
 */
package com.a101.sys.features.screen.wastage.approve

data class WastageProductItemView(
    val wastageApprovalDate: String,
    val productCode: String,
    val productName: String,
    val wastageReason: String,
    val wastageReasonCode: String,
    val measurementUnit : String,
    val approvalCode: String,
    val order : String,
    val imageList : List<String>,
    val amount: String,
    val description: String
)
