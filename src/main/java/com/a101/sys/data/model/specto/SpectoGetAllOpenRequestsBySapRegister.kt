/*
 * Describes one open request record. Every field is nullable and defaults to null, so a record can
 * be built with any subset of values. Callers must null-check each field before using it.
 */
package com.a101.sys.data.model.specto

data class SpectoGetAllOpenRequestsBySapRegister(
    val id: String? = null,
    val rmRegisterId: String? = null,
    val requestNo: String? = null,
    val isApproved: Boolean? = null,
    val approveOrRejectDate: String? = null,
    val rejectDescription: String? = null,
    val isMailSentSM: Boolean? = null,
    val smRegisterId: String? = null,
    val sosNavigationNote: String? = null,
    val bsComment: String? = null,
    val mgaRegisterId: String? = null,
    val status: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    val isActive: Boolean? = null,
    val isDeleted: Boolean? = null
)
