/*
 * Reducer that stores a failed send's friendly error message in errorState, or an empty string
 * when apiError, friendlyMessage or message is null.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.audit.BSTrackingPostAnswer
import com.a101.sys.data.remote.utils.DataState

class SendErrorStateUpdate(private val data: DataState<BSTrackingPostAnswer>) :
    (BSTrackingQuestionViewState) -> BSTrackingQuestionViewState {
    override fun invoke(state: BSTrackingQuestionViewState): BSTrackingQuestionViewState {
        // Only a DataState.Error may be passed; a Loading or Success state would make this cast
        // throw.
        return state.copy(
            errorState = (data as DataState.Error).apiError?.friendlyMessage?.message.orEmpty()
        )
    }
}
