package com.a101.sys.data.model

import r8.b_2

/**
 * Every field is nullable, so image, type and value may be missing.
 */
data class Option(
    @b_2("image") val image: Image?,
    @b_2("type") val type: Int?,
    @b_2("value") val value: String?
)
