/*
 * Holds one subordinate record; every field is nullable and defaults to null, so callers may omit
 * any argument.
 */
package com.a101.sys.data.model.digitalik

data class DigitalIkSecondmentSubordinate(
    val companyPhone: String? = null,
    val department: Any? = null,
    val email: String? = null,
    val firstName: String? = null,
    val fullName: String? = null,
    val id: Int? = null,
    val lastName: String? = null,
    val sapRegisterNo: String? = null,
    val type: String? = null
)
