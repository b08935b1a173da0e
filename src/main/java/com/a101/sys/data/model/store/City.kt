package com.a101.sys.data.model.store

import r8.Json

/**
 * id and name are non-null without defaults, unlike the nullable store models.
 */
data class City(
    @Json("id")
    val id: String,
    @Json("name")
    val name: String
)
