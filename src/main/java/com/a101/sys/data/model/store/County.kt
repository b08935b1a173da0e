package com.a101.sys.data.model.store

import r8.Json

/**
 * Same shape as City but a separate type; id and name are required.
 */
data class County(
    @Json("id")
    val id: String,
    @Json("name")
    val name: String
)
