/*
 * Holds one wastage record with product, amount, price, reason, approval and registration details
 * plus attached media. Every property is nullable and defaults to null, so an instance can be
 * built from any subset of values.
 */
package com.a101.sys.data.model.wastage

data class WastageListData(
    val amount: String? = null,
    val approvalCode: String? = null,
    val approvalDate: String? = null,
    val approver: String? = null,
    val currency: String? = null,
    val description: String? = null,
    val measurementUnit: String? = null,
    val mediaList: List<Media>? = null,
    val number: String? = null,
    val order: String? = null,
    val productCode: String? = null,
    val productName: String? = null,
    val registeredByName: String? = null,
    val registeredBySapRegister: String? = null,
    val salesPrice: String? = null,
    val storageConditionCode: String? = null,
    val totalAmount: Double? = null,
    val wastageDate: String? = null,
    val wastageReason: String? = null,
    val wastageReasonCode: String? = null,
    val formattedWastageDate: String? = null
)
