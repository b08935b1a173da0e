package com.a101.sys.features.screen.visitation.create

import com.a101.sys.domain.datastate.visitation.VisitPlanType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.R1_2

private class VisitPlanTypeHandler(
    val viewModel: VisitationCreateViewModel,
    private val scope: CoroutineScope,
    private val modalState: R1_2
): (VisitPlanType) -> Unit {
    override fun invoke(it: VisitPlanType) {
        viewModel.onVisitPlanTypeSelect(visitPlanType = it)
        // modalState.c() suspends, so it is launched in scope; the view model gets the selection
        // before it runs.
        scope.launch { modalState.c() }
    }
}
