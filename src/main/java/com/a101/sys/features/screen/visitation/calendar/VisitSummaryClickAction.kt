/*
 * Binds one visitation plan to a shared click handler, giving a no-argument callback that forwards
 * that plan when invoked.
 */
package com.a101.sys.features.screen.visitation.calendar

import com.a101.sys.domain.datastate.visitation.VisitationPlan

internal class VisitSummaryClickAction(
    private val onVisitationClick: (VisitationPlan) -> Unit,
    private val visitationPlan: VisitationPlan,
) : () -> Unit {
    override fun invoke() {
        onVisitationClick(visitationPlan)
    }
}
