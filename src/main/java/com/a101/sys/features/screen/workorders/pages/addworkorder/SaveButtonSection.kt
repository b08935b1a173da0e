/*
 * Lays out the standalone work-order form and the save button below it, with both driven by one
 * view state. The form gets the state's title, dates, send type and people, and only the
 * responsible title marked as selected. Both children report user actions through the same
 * `onClicked` callback, so the caller handles form edits and the send request in one place.
 */
package com.a101.sys.features.screen.workorders.pages.addworkorder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderInvocations
import com.a101.sys.domain.datastate.addworkorder.AddWorkOrderViewState
import com.a101.sys.domain.datastate.addworkorder.ResponsibleTitle
import com.a101.sys.features.screen.workorders.pages.addworkorder.workorderindependent.WorkOrderIndependent

@Composable
fun SaveButtonSection(
    addWorkOrderViewState: AddWorkOrderViewState,
    focusRequester: FocusRequester,
    onClicked: (AddWorkOrderInvocations) -> Unit
) {
    val independentPageData = addWorkOrderViewState.independentPageData
    // This is null when the title list is null or when no entry is selected. If several are
    // flagged, only the first one counts.
    val selectedTitle = independentPageData.responsibleTitles?.firstOrNull(ResponsibleTitle::isSelected)

    WorkOrderIndependent(
        focusRequester = focusRequester,
        onClicked = onClicked,
        title = independentPageData.title,
        responsibleTitle = selectedTitle,
        responsiblePerson = addWorkOrderViewState.savedRolePeople,
        addIndependentPageData = addWorkOrderViewState.addIndependentPageData,
        startDate = independentPageData.independentStartDate,
        endDate = independentPageData.independentEndDate,
        isQuestionLimit = addWorkOrderViewState.isQuestionLimit,
        sendType = addWorkOrderViewState.independentPageData.independentSendType.toString()
    )

    // The view state's `isButtonEnabled` flag controls whether the button can be pressed. A press
    // goes out as the `OnSendWorkOrder` invocation instead of calling a separate handler.
    SaveButton(
        modifier = Modifier,
        enabled = addWorkOrderViewState.isButtonEnabled,
        onClicked = { onClicked(AddWorkOrderInvocations.OnSendWorkOrder) },
    )
}
