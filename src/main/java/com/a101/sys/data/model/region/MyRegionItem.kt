package com.a101.sys.data.model.region

import r8.b_2

/**
 * Every field is nullable, so a region may lack code, id or name.
 */
data class MyRegionItem(
    @b_2("code") val code: String?,
    @b_2("id") val id: String?,
    @b_2("name") val name: String?
)
