/*
 * Holds one answer's value or image, option type and error-display flag.
 */
package com.a101.sys.data.model.workorder

data class WorkOrderAnswerDTO(
    val id: String,
    val value: String?,
    val image: String?,
    val isDisplayError: Boolean = false,
    val type: QuestionOptionType
)
