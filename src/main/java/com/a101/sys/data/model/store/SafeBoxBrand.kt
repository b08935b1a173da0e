package com.a101.sys.data.model.store

import r8.b_2

/**
 * Only value is non-null; text may be null, so callers need a fallback.
 */
data class SafeBoxBrand(
    @b_2("value") val value: String,
    @b_2("text") val text: String?
)
