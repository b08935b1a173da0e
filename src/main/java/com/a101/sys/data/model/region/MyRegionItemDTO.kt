/*
 * Non-null counterpart of a region entry holding code, id and name.
 */
package com.a101.sys.data.model.region

data class MyRegionItemDTO(
    val code: String,
    val id: String,
    val name: String
)
