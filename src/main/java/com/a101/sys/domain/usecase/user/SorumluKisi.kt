/*
 * Minimal person record holding an id plus first and last name.
 */
package com.a101.sys.domain.usecase.user

data class SorumluKisi(
    val id : String,
    val firstName: String,
    val lastName: String,
)
