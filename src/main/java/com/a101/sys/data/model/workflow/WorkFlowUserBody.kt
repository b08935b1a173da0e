/*
 * Body carrying a logon id, an API key and a logon provider together.
 */
package com.a101.sys.data.model.workflow

data class WorkFlowUserBody(
    val logonId: String,
    val apiKey: String,
    val logonProvider: String
)
