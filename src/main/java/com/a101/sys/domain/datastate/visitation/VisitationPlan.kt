package com.a101.sys.domain.datastate.visitation

import com.a101.sys.domain.datastate.store.StoreData

/**
 * Represents a specific [VisitationPlan] holding visitation plan data
 *
 * @property id The unique identifier of the plan
 * @property date The date associated with the plan
 * @property startTime The start time of the plan
 * @property endTime The end time of the plan
 * @property visitor The visitor of the plan
 * @property store The store associated with the plan
 * @property visitPlanType The type of visit plan
 * @property form The form associated with the plan
 * @property formStatus The status of the form
 *
 */
data class VisitationPlan(
    val id: String,
    val date: String,
    val startTime: String,
    val endTime: String,
    val visitor: String,
    val store: StoreData,
    val visitPlanType: VisitPlanType = VisitPlanType.UNDEFINED,
    val form: String,
    val formStatus: FormStatus = FormStatus.IN_PROGRESS
)
