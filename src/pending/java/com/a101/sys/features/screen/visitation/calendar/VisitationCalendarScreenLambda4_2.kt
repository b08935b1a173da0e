package com.a101.sys.features.screen.visitation.calendar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue

internal class VisitationCalendarScreenLambda4_2(
    private val viewModel: VisitationCalendarViewModel,
    viewStateDelegate: State<VisitationCalendarState>
) : @Composable (PaddingValues) -> Unit {
    /**
     * Reading through the delegate inside invoke subscribes this composable to state updates.
     */
    private val viewState by viewStateDelegate

    @Composable
    override fun invoke(it: PaddingValues) {
        // Passes the current state snapshot to Content. The padding argument goes unused.
        Content(
            viewState = viewState,
            onVisitationClick = viewModel::onVisitationClick
        )
    }
}
