package com.a101.sys.data.model.storereports

import r8.Json

/**
 * value is read from the JSON key valuev2, not from value.
 */
data class StoreMaterialsNotForSalePayload(
    @field:Json("title")
    val title: String?,
    @field:Json("valuev2")
    val value: String?
)
