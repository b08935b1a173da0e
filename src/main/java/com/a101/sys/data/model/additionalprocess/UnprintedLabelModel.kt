/*
 * Response wrapper around an optional payload with status, friendly message and server time; every
 * field defaults to null, so any may be left out.
 */
package com.a101.sys.data.model.additionalprocess

data class UnprintedLabelModel(
        val payload: UnprintedLabelPayload ?= null,

        val processStatus: String ?= null,

        val friendlyMessage: String ?= null,

        val serverTime: Int ?= null
)
