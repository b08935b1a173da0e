/*
 * Request body that carries a single user id, which cannot be null.
 */
package com.a101.sys.data.model.user

data class UserBody(
    val userId: String
)
