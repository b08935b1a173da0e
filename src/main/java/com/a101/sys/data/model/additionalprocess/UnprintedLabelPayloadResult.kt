/*
 * One result entry pairing a store code with an active flag, both nullable.
 */
package com.a101.sys.data.model.additionalprocess

data class UnprintedLabelPayloadResult(
        val isActive: Boolean ?= null,

        val storeCode: String ?= null
)
