package com.a101.sys.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import r8.b_2

/**
 * Parcelable so it can be passed in a Bundle; every field may be null.
 */
@Parcelize
data class Role(
    @b_2("id")
    val id: String?,

    @b_2("value")
    val roleName: String?,

    @b_2("typeCode")
    val roleCode: Int?,
) : Parcelable
