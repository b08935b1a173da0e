/*
 * Checks whether the current user may open a given report or dashboard by mapping the requested
 * action to one report role constant and testing membership in a cached set. getAuthRoleList fills
 * that set lazily: it collects the repository's role values, keeps the constants whose role string
 * appears among them, and stores the result before hasAuth reads it. The cache lives only as long
 * as this instance, so a new instance reloads from the repository.
 */
package com.a101.sys.domain.usecase.auth

import com.a101.sys.domain.repository.AuthRoleModelRepository

class AuthorizeReportUseCase(
    private val authRoleModelRepository: AuthRoleModelRepository
) {
    /**
     * ifEmpty yields the cached set when it has entries and otherwise the freshly loaded list, and
     * the when then answers with a single contains check on whichever was chosen.
     */
    suspend fun hasAuth(action: ReportAction) = authAuthRoleModelList.ifEmpty { getAuthRoleList() }.run {
        when (action) {
            ReportAction.ViewDashboard -> contains(ReportRoleModelValue.VIEW_DASHBOARD)
            ReportAction.ViewPowerBi -> contains(ReportRoleModelValue.VIEW_POWER_BI)
            ReportAction.ViewAudit -> contains(ReportRoleModelValue.VIEW_AUDIT)
            ReportAction.ViewPartialInventory -> contains(ReportRoleModelValue.VIEW_PARTIAL_INVENTORY)
            ReportAction.ViewEbitda -> contains(ReportRoleModelValue.VIEW_EBITDA)
            ReportAction.ViewDelistProducts -> contains(ReportRoleModelValue.VIEW_DELIST_PRODUCTS)
            ReportAction.ViewAvgCustomerCount -> contains(ReportRoleModelValue.VIEW_AVG_CUSTOMER_COUNT)
            ReportAction.ViewAvgRevenue -> contains(ReportRoleModelValue.VIEW_AVG_REVENUE)
            ReportAction.ViewTurnover -> contains(ReportRoleModelValue.VIEW_TURNOVER)
            ReportAction.ViewDailyStock -> contains(ReportRoleModelValue.VIEW_DAILY_STOCK)
            ReportAction.ViewTurnover -> contains(ReportRoleModelValue.VIEW_TURNOVER)
            ReportAction.ViewUnsoldProducts -> contains(ReportRoleModelValue.VIEW_UNSOLD_PRODUCTS)
            ReportAction.ViewZeroProducts -> contains(ReportRoleModelValue.VIEW_ZERO_PRODUCTS)
            ReportAction.ViewCashDifference -> contains(ReportRoleModelValue.VIEW_CASH_DIFFERENCE)
            ReportAction.ViewLoomis -> contains(ReportRoleModelValue.VIEW_LOOMIS)
            ReportAction.ViewPowerMonitoring -> contains(ReportRoleModelValue.VIEW_POWER_MONITORING)
            ReportAction.ViewPerformance -> contains(ReportRoleModelValue.VIEW_PERFORMANCE)
            ReportAction.ViewRevenue -> contains(ReportRoleModelValue.VIEW_REVENUE)
            ReportAction.ViewDasBoardInstantRevenue -> contains(ReportRoleModelValue.VIEW_DASHBOARD_INSTANT_REVENUE)
            ReportAction.ViewDashBoardInstantHadi -> contains(ReportRoleModelValue.VIEW_DASHBOARD_INSTANT_HADI)
            ReportAction.ViewPiecemalInventory -> contains(ReportRoleModelValue.VIEW_PIECEMAL_INVENTORY)
            ReportAction.ViewContinuallyInventory -> contains(ReportRoleModelValue.VIEW_PIECEMAL_INVENTORY)
            ReportAction.ViewDashBoardHourlyRevenue -> contains(ReportRoleModelValue.VIEW_DASHBOARD_HOURLY_REVENUE)
            ReportAction.ViewDashboardDailyMargin -> contains(ReportRoleModelValue.VIEW_DASHBOARD_DAILY_MARGIN)
            ReportAction.ViewDashboardDailyMarginRevenue -> contains(ReportRoleModelValue.VIEW_DASHBOARD_DAILY_MARGIN_REVENUE)
            ReportAction.ViewDashboardDailyPowerConsumption -> contains(ReportRoleModelValue.VIEW_DASHBOARD_DAILY_POWER_CONSUMPTION)
            ReportAction.ViewDashboardDailyRevenue -> contains(ReportRoleModelValue.VIEW_DAILY_REVENUE)
            ReportAction.ViewDashBoardOtvRevenue -> contains(ReportRoleModelValue.VIEW_DASHBOARD_OTV_REVENUE)
            ReportAction.ViewDashBoardZeroStockOc -> contains(ReportRoleModelValue.VIEW_DASHBOARD_ZERO_STOCK_0C)
            ReportAction.ViewDashBoardFruit -> contains(ReportRoleModelValue.VIEW_DASHBOARD_FRUIT)
            ReportAction.ViewReportsTutorial -> contains(ReportRoleModelValue.VIEW_REPORTS_TUTORIAL)
            ReportAction.ViewRegionInventoryCumulative -> contains(ReportRoleModelValue.VIEW_REGION_INVENTORY_CUMULATIVE)
            ReportAction.ViewCombinedInventoryCumulative -> contains(ReportRoleModelValue.VIEW_COMBINED_INVENTORY_CUMULATIVE)
            ReportAction.ViewPartialInventoryCumulative -> contains(ReportRoleModelValue.VIEW_PARTIAL_INVENTORY_CUMULATIVE)
            ReportAction.ViewContinuousInventoryCumulative -> contains(ReportRoleModelValue.VIEW_CONTINUOUS_INVENTORY_CUMULATIVE)
        }
    }

    /**
     * Holds the granted report roles; an empty set means either not loaded yet or no roles, and in
     * both cases the next hasAuth call reloads.
     */
    private var authAuthRoleModelList: Set<ReportRoleModelValue> = emptySet()

    private suspend fun getAuthRoleList(): List<ReportRoleModelValue> {

        val authRoleList = mutableListOf<ReportRoleModelValue>()
        var roleValueList = emptySet<String>()

        // collect suspends until the flow completes, and each emission overwrites roleValueList,
        // so emissions of [x] then [x, y] leave {x, y}; a null list yields no roles.
        authRoleModelRepository.getAuthRoleModelList().collect { entityList ->
            roleValueList = entityList?.map { it.value }?.toSet() ?: emptySet()
        }

        // Iterating the enum rather than the strings drops unknown repository values and returns
        // roles in declaration order, with no duplicates even if the repository repeats a value.
        ReportRoleModelValue.entries.forEach { role ->
            if (roleValueList.contains(role.role)) {
                authRoleList.add(role)
            }
        }

        // Stored before returning so that later hasAuth calls skip the repository while the set is
        // non-empty.
        authAuthRoleModelList = authRoleList.toSet()

        return authRoleList
    }
}
