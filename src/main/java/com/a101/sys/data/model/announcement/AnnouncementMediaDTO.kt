package com.a101.sys.data.model.announcement

import r8.b_2

/**
 * Only id is non-null; path may be null, so check it before use.
 */
data class AnnouncementMediaDTO(
    @field:b_2("id") val id: String,
    @field:b_2("path") val path: String?,
    @field:b_2("mediaType") val mediaType: Int,
    @field:b_2("order") val order: Int
)
