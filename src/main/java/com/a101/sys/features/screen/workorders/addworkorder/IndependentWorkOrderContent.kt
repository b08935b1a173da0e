/*
 * Draws the independent work order page as the content of a navigation destination. It reads
 * fields from one AddWorkOrderViewState object and passes them, with the focus requester and click
 * handler, to WorkOrderIndependent, then draws a SaveButton. Both children report user actions
 * through the same onClicked callback as AddWorkOrderInvocations values.
 */
package com.a101.sys.features.screen.workorders.addworkorder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavBackStackEntry
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderInvocations
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.features.screen.workorders.addworkorder.workorderindependent.WorkOrderIndependent

/**
 * Written as a composable function object so it fits where destination content taking
 * AnimatedVisibilityScope and NavBackStackEntry is expected; the view state object is fixed at
 * construction, so showing a different state needs a new instance.
 */
@ExperimentalAnimationApi
internal class IndependentWorkOrderContent(
    private val addWorkOrderViewState: AddWorkOrderViewState,
    private val focusRequester: FocusRequester,
    private val onClicked: (AddWorkOrderInvocations) -> Unit,
): @Composable (
    AnimatedVisibilityScope,
    NavBackStackEntry,
) -> Unit {
    /**
     * Neither parameter is used; what is drawn depends only on the constructor values.
     */
    @Composable
    override fun invoke(
        composableScope: AnimatedVisibilityScope,
        composableLifecycle: NavBackStackEntry,
    ) {
        // responsibleTitle is the first title marked selected, or null when the list is null or
        // none is selected; sendType is passed as the text form of independentSendType.
        WorkOrderIndependent(
            focusRequester = focusRequester,
            onClicked = onClicked,
            title = addWorkOrderViewState.independentPageData.title,
            responsibleTitle = addWorkOrderViewState.independentPageData.responsibleTitles?.firstOrNull { it.isSelected },
            responsiblePerson = addWorkOrderViewState.savedRolePeople,
            addIndependentPageData = addWorkOrderViewState.addIndependentPageData,
            startDate = addWorkOrderViewState.independentPageData.independentStartDate,
            endDate = addWorkOrderViewState.independentPageData.independentEndDate,
            isQuestionLimit = addWorkOrderViewState.isQuestionLimit,
            sendType = addWorkOrderViewState.independentPageData.independentSendType.toString()
        )
        // remember keyed on onClicked keeps the same send lambda across recompositions until
        // onClicked changes; enabled follows isButtonEnabled from the view state.
        SaveButton(
            modifier = Modifier,
            enabled = addWorkOrderViewState.isButtonEnabled,
            onClicked = remember(onClicked) { { onClicked(AddWorkOrderInvocations.OnSendWorkOrder) } }
        )
    }
}
