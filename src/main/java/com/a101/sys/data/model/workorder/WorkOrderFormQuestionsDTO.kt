/*
 * Describes one form question with a non-null id, title and description-required flag.
 */
package com.a101.sys.data.model.workorder

data class WorkOrderFormQuestionsDTO(
    val id: Int,
    val title: String,
    val isDescRequired: Boolean,
)
