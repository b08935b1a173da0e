/*
 * Pairs a Role with the label to show for it.
 */
package com.a101.sys.domain.usecase.role

data class ResponsibleRole(
    val role: Role,
    val displayName: String
)
