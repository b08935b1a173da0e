/*
 * Records a chosen answer by option id with an optional value.
 */
package com.a101.sys.data.model.workorder

data class WorkOrderAnsweredOption(
    val optionId: String,
    val value: String?
)
