/*
 * Pairs a dashboard function's display name and icon id with its type.
 */
package com.a101.sys.domain.datastate.dashboard

data class DashboardFunctionsData(
    val functionsName: String,
    val iconId: Int,
    val dashboardFunctionsType: DashboardFunctionsType
)
