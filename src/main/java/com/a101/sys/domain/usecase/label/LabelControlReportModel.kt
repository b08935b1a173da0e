/*
 * Carries a label-check report: a total count, a check time string and a list of group results.
 */
package com.a101.sys.domain.usecase.label

data class LabelControlReportModel(
    val totalLabelCount: Long,
    val labelCheckTime: String,
    val groups: List<LabelControlGroupModel>
)
