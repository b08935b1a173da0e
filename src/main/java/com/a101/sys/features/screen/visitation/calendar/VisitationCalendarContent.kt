package com.a101.sys.features.screen.visitation.calendar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.a101.sys.domain.datastate.visitation.calendar.VisitationCalendarViewState

/**
 * Scaffold content of the calendar: the month tabs and the plans of the current state.
 */
@Composable
internal fun VisitationCalendarContent(
    viewModel: VisitationCalendarViewModel,
    viewState: VisitationCalendarViewState,
) {
        // Passes the current state snapshot to Content. The padding argument goes unused.
        Content(
            viewState = viewState,
            onVisitationClick = viewModel::onVisitationClick
        )
    }
