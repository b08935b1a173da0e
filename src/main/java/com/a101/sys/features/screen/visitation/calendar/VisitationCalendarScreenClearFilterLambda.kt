/*
 * Callable that clears the store filter by passing onFilterStores an empty list.
 */
package com.a101.sys.features.screen.visitation.calendar

internal class VisitationCalendarScreenClearFilterLambda(
    private val viewModel: VisitationCalendarViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onFilterStores(emptyList())
    }
}
