/*
 * Wraps a Compose State that holds the calendar view state as a one-argument callback over a
 * visitation plan. Each call reads the state's current value, not a copy taken when the object was
 * built.
 */
package com.a101.sys.features.screen.visitation.calendar

import androidx.compose.runtime.State
import com.a101.sys.domain.datastate.visitation.VisitationPlan
import com.a101.sys.domain.datastate.visitation.calendar.VisitationCalendarViewState

internal class CreateVisibilityCheck(private val viewStateDelegate: State<VisitationCalendarViewState>) :
    (VisitationPlan) -> Unit {
    override fun invoke(visitationPlan: VisitationPlan) {
        // The flag is read, but its value is not used.
        viewStateDelegate.value.isCreateVisitationVisible
    }
}
