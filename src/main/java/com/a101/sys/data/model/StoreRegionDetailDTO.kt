package com.a101.sys.data.model

import r8.Json

/**
 * Only id is declared non-null; name and code may be null.
 */
data class StoreRegionDetailDTO(
    @Json("id")
    val id: String,
    @Json("name")
    val name: String?,
    @Json("code")
    val code: String?


)
