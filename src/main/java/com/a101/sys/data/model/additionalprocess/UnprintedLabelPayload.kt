/*
 * Payload carrying version, status code, message, error flag, exception text and a mutable result
 * list; each field defaults to null.
 */
package com.a101.sys.data.model.additionalprocess

import java.util.ArrayList

data class UnprintedLabelPayload(
        val version: String ?= null,

        val statusCode: Int? = null,

        val message: String ?= null,

        val isError: Boolean ?= null,

        val responseException: String? = null,

        val result: ArrayList<UnprintedLabelPayloadResult> ?= null
)
