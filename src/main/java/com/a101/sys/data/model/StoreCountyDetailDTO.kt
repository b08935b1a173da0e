package com.a101.sys.data.model

import r8.b_2

/**
 * id is declared non-null, while name may be null and needs a fallback.
 */
data class StoreCountyDetailDTO(
    @b_2("id")
    val id: String,

    @b_2("name")
    val name: String?,
)
