package com.a101.sys.features.screen.visitation.create

import com.a101.sys.domain.datastate.visitation.VisitPlanType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState

private class VisitPlanTypeHandler(
    val viewModel: VisitationCreateViewModel,
    private val scope: CoroutineScope,
    private val modalState: ModalBottomSheetState
): (VisitPlanType) -> Unit {
    override fun invoke(visitPlanType: VisitPlanType) {
        viewModel.onVisitPlanTypeSelect(visitPlanType = visitPlanType)
        // modalState.hide() suspends, so it is launched in scope; the view model gets the selection
        // before it runs.
        scope.launch { modalState.hide() }
    }
}
