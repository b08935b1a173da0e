/*
 * Carries one product's details as a Parcelable, so it can be passed through a Bundle or saved
 * state. Every field is read-only except isFocusValue, which callers may change in place.
 */
package com.a101.sys.features.screen.wastage.register

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WastageProductData(val amount: String,
                              val barcode: String,
                              val brandCode: String,
                              val brandName: String,
                              val imageLink: String?,
                              val measurementUnit: String,
                              val productCode: String,
                              val productName: String,
                              val storageCondition: String,
                              var isFocusValue: Boolean) : Parcelable
