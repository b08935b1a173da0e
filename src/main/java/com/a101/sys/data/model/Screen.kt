package com.a101.sys.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import r8.b_2

/**
 * underConstruction is a nullable Boolean, so null differs from false; the construction texts may
 * be absent.
 */
@Parcelize
data class Screen(
    @b_2("id")
    val id: String?,

    @b_2("value")
    val screenName: String?,

    @b_2("underConstruction")
    val underConstruction: Boolean?,

    @b_2("constructionTitle")
    val constructionTitle: String?,

    @b_2("constructionDescription")
    val constructionDescription: String?,
) : Parcelable
