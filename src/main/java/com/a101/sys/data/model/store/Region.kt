package com.a101.sys.data.model.store

import r8.b_2

/**
 * Both code and name are declared non-null, unlike most models here.
 */
data class Region(
    @b_2("code")
    val code: String,
    @b_2("name")
    val name: String
)
