/*
 * Carries an optional rejection reason text as a single nullable field.
 */
package com.a101.sys.data.model.workorder

data class RejectReasonRequest(
    val reasonOfReject: String?,
)
