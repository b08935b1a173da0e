/*
 * Media entry whose fields are all nullable and default to null.
 */
package com.a101.sys.data.model.wastage

data class Media(
    val id: String? = null,
    val optimise: String? = null,
    val order: Int? = null,
    val original: String? = null,
    val thumbnail: String? = null,
)
