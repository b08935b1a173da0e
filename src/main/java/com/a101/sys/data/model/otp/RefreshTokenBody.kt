/*
 * Request body holding a single non-null refresh token string.
 */
package com.a101.sys.data.model.otp

data class RefreshTokenBody(
    val refreshToken: String
)
