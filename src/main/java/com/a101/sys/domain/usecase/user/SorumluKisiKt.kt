/*
 * Extension that joins a SorumluKisi's first and last names with one space.
 */
@file:JvmName("SorumluKisiKt")

package com.a101.sys.domain.usecase.user

fun SorumluKisi.getFullName() : String {
    return  "$firstName $lastName"
}
