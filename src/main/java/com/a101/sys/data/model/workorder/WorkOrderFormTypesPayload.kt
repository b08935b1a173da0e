package com.a101.sys.data.model.workorder

import r8.b_2

/**
 * Both fields are nullable Strings, while WorkOrderFormTypeDomain requires both to be non-null.
 */
data class WorkOrderFormTypesPayload(
    @b_2("id") val id: String?,
    @b_2("title") val title: String?
)
