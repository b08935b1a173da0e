/*
 * One wastage line sent for approval, with every field, amount included, kept as a string.
 */
package com.a101.sys.data.model.wastage.approve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in bundles.
 */
@Parcelize
data class RequestWastageConfirm(
    val amount: String,
    val approvalCode: String,
    val description: String,
    val item: String,
    val measurementUnit: String,
    val number: String,
    val productCode: String,
    val wastageReasonCode: String
) : Parcelable
