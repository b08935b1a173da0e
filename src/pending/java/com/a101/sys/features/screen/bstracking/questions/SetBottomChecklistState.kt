/*
 * Turns a successful bottom-checklist response into view state. It opens the bottom-checklist
 * modal and maps each bottom sheet in the payload to a BottomChecklistItem. It also copies the
 * module link type and module name.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.bottomchecklist.BottomChecklistItem
import com.a101.sys.data.model.bstracking.bottomsheet.GetBottomChecklistRequestResponse
import com.a101.sys.data.remote.utils.DataState

class SetBottomChecklistState(
    private val model: BSTrackingQuestionViewModel,
    private val state: DataState<GetBottomChecklistRequestResponse>
) : (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(p1: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        return model.currentState.copy(
            modalState = BSTrackingModalState.BOTTOM_CHECKLIST,
            bottomChecklistItems = (state as DataState.Success).data?.payload?.bottomSheets?.map {
                BottomChecklistItem(
                    order = it.order ?: -1,
                    title = it.title ?: "",
                    message = it.description,
                    imageUrl = it.image?.optimise ?: "",
                )
            },
            imageLink = state.data?.payload?.moduleLinkType,
            moduleName = state.data?.payload?.moduleName,
            isAnyDirection = null
        )
    }
}
