/*
 * Carries leave figures as nullable Doubles and the work start date as unparsed text.
 */
package com.a101.sys.data.model.digitalik

data class DigitalIkPermissionsPayload (
    val thisYearUsedLeave: Double?,
    val transferLeave: Double?,
    val startDateOfWork: String?,
    val remainingLeave: Double?,
    val excuseLeaveHours: Double?,
    val requestLeave: Double?,
    val deservedLeave: Double?
)
