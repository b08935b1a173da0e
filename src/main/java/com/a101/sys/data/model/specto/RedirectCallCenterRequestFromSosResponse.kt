/*
 * Holds one non-null string field, noResponse504, and nothing else.
 */
package com.a101.sys.data.model.specto

data class RedirectCallCenterRequestFromSosResponse(
    val noResponse504: String
)
