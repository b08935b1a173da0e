/*
 * Holds one subordinate's identity and contact fields; every field is nullable but has no default,
 * so each must be passed.
 */
package com.a101.sys.data.model.digitalik

data class Subordinates(
    val id: Int?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val department: String?,
    val type: String?,
    val sapRegisterNo: String?,
    val fullName: String?,
    val companyPhone: String?
)
