/*
 * Holds the check count, time span and true and false tallies for one group of label checks.
 */
package com.a101.sys.domain.usecase.label

data class LabelControlGroupModel(
    val labelCheckCount: Long,
    val labelCheckStartTime: String,
    val labelCheckEndTime: String,
    val labelCheckTrue: Long,
    val labelCheckFalse: Long
)
