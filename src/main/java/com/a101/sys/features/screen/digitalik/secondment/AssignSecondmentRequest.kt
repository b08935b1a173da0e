/*
 * Carries the eight values of a secondment assignment request; all are nullable but none has a
 * default, so each must be passed.
 */
package com.a101.sys.features.screen.digitalik.secondment

data class AssignSecondmentRequest(
        val Begda: String?,
        val Begtim: String?,
        val BsPersonNo: String?,
        val Btrtl: String?,
        val Endda: String?,
        val Endtim: String?,
        val Pernr: Int?,
        val TempBtrtl: String?,
)
