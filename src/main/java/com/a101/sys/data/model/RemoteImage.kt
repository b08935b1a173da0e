package com.a101.sys.data.model

import r8.b_2

/**
 * All three URLs may be null, so callers must handle any missing size.
 */
data class RemoteImage(
    @b_2("original")
    val originalUrl: String?,

    @b_2("optimise")
    val optimisedUrl: String?,

    @b_2("thumbnail")
    val thumbnailUrl: String?,
)
