/*
 * Optional status code, success flag and message; each defaults to null.
 */
package com.a101.sys.data.model.base

data class BaseStatus (
    val code: Int? = null,
    val success: Boolean? = null,
    val msg: String? = null
)
