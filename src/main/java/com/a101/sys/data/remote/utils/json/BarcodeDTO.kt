/*
 * Holds one barcode's id, code and owning product code as read-only fields.
 */
package com.a101.sys.data.remote.utils.json

data class BarcodeDTO(
    val id: String,
    val code: String,
    val productCode: String
)
