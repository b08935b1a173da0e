package com.a101.sys.data.model

import r8.b_2

/**
 * permission is a nullable Boolean; callers must choose how to treat null.
 */
data class ScreenMe(
    @b_2("id")
    val id: String?,

    @b_2("permission")
    val permission: Boolean?,

    @b_2("value")
    val value: String?,
)
