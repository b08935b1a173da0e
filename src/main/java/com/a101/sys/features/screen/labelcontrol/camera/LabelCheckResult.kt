/*
 * Holds the outcome of one label check: whether the label matched, the product and store, the
 * scanned QR and barcode, and campaign details.
 */
package com.a101.sys.features.screen.labelcontrol.camera

import com.a101.sys.data.model.acceptgood.Product

data class LabelCheckResult(
    val isLabelCorrect : Boolean,
    val product : Product,
    val storeCode : String,
    val labelPrice : Double?,
    val readDate : String,
    val qrContent : String,
    val barcode: String,
    val code: String? = null,
    val campaignId : String? = null,
    val campaignIdIsTrue: Boolean = true
)
