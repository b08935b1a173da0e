package com.a101.sys.data.model.workorder

import r8.b_2

/**
 * Every field is nullable. The id is an Int here, while form type ids are Strings.
 */
data class WorkOrderFormQuestionsPayload(
    @b_2("id") val id: Int?,
    @b_2("isDescRequired") val isDescRequired: Boolean?,
    @b_2("title") val title: String?
)
