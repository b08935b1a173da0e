/*
 * Carries visit plan creation input: store map, plan type, form id and string dates.
 */
package com.a101.sys.data.model.visitation

data class CreateVisitPlanRequest(
    val storeMap: Map<String, List<String>>,
    val visitPlanType: Int,
    val formId: String,
    val startDate: String,
    val endDate: String,
)
