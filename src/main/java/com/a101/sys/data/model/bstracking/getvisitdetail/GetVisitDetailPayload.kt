/*
 * Carries visit detail fields, all nullable with null defaults, so any subset can be supplied.
 */
package com.a101.sys.data.model.bstracking.getvisitdetail

/**
 * visitDate and visitingTime are plain strings; nothing here parses them.
 */
data class GetVisitDetailPayload(
    val visitTitle: String? = null,
    val role: String? = null,
    val visiter: String? = null,
    val storeManager: String? = null,
    val visitDate: String? = null,
    val visitingTime: String? = null,
    val isBuddy: Boolean? = null,
    val buddyVisiter: String? = null,
    val buddyRole: String? = null
)
