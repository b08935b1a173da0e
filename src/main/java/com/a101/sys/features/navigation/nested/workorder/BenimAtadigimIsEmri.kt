/*
 * Holds one work order's display fields; only progress may be null.
 */
package com.a101.sys.features.navigation.nested.workorder

data class BenimAtadigimIsEmri(
    val id: String,
    val name: String,
    val type: String,
    val startDate: String,
    val endDate: String,
    val completedCount: Int,
    val refusedCount: Int,
    val progress: String?,
)
