/*
 * Wraps a nullable list of open request records together with a process status, a message and a
 * server time.
 */
package com.a101.sys.data.model.specto

data class SpectoGetAllOpenRequestsBySapRegisterResponse(
    val payload: List<SpectoGetAllOpenRequestsBySapRegister>? = null,
    val processStatus: String? = null,
    val friendlyMessage: String? = null,
    val serverTime: Long? = null
)
