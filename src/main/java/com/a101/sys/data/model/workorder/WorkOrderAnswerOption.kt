/*
 * Describes a selectable answer option; isChecked is mutable and starts unchecked.
 */
package com.a101.sys.data.model.workorder

data class WorkOrderAnswerOption(
    val id: String,
    val title: String?,
    val value: String?,
    var isChecked: Boolean = false
)
