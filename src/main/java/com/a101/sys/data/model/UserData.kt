/*
 * Pairs a user name with a password, either of which may be null.
 */
package com.a101.sys.data.model

data class UserData(
    val userName: String?,
    val password: String?
)
