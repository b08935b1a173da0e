package com.a101.sys.data.model.store

import r8.b_2

/**
 * Same shape as SafeBoxBrand: value is required and text may be null.
 */
data class StoreSegment(
    @b_2("value") val value: String,
    @b_2("text") val text: String?
)
