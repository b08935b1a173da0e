package com.a101.sys.data.model.announcement

import r8.b_2

/**
 * Only id is non-null; both name parts may be null.
 */
data class AnnouncementPersonDTO(
    @field:b_2("id") val id: String,
    @field:b_2("firstname") val firstName: String?,
    @field:b_2("lastname") val lastName: String?
)
