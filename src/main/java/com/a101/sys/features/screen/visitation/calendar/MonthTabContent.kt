/*
 * Renders one month's tab label for the pager's tab row, with an optional count badge and a
 * selected flag.
 */
package com.a101.sys.features.screen.visitation.calendar

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState
import com.a101.sys.data.model.visitation.Month
import com.a101.sys.domain.datastate.visitation.VisitationPlan
import com.a101.sys.domain.datastate.visitation.calendar.VisitationCalendarViewState

internal class MonthTabContent(
    private val viewState: VisitationCalendarViewState,
    private val schedule: Map<String, List<VisitationPlan>>,
    private val month: Month,
    private val pagedListState: PagerState,
    private val index: Int,
) {
    @Composable
    operator fun invoke() {
        // The badge shows how many plans are stored under this month's id, but only while a filter
        // is active. An unfiltered view, or a month with no entry, gives null.
        val count = if (viewState.hasFilter) {
            schedule[month.id]?.size
        } else {
            null
        }

        TabTextWithBadge(
            month.title,
            count,
            pagedListState.currentPage == index
        )
    }
}
