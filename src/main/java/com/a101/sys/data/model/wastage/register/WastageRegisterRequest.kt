/*
 * Request body that bundles the wastage lines under one store code.
 */
package com.a101.sys.data.model.wastage.register

data class WastageRegisterRequest(
    val requestWastageInput: List<RequestWastageInput>,
    val storeCode: String
)
