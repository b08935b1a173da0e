/*
 * Holds the immutable UI state for a question-tracking screen: store details, the question list,
 * loading and error flags, bottom sheet and checklist content, dialog flags and timer settings.
 * Every field has a default, so a no-argument instance is a valid starting state, and new states
 * can be built with the data class copy. The derived isSaveButtonEnabled is computed in the
 * constructor, so each copy recomputes it from its own questions.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.bottomchecklist.BottomChecklistItem
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.domain.viewstate.IViewState
import com.a101.sys.utils.extensions.orZero

/**
 * Both the list and its entries may be null, so every access below uses safe calls.
 */
data class BSTrackingQuestionViewState(
    val storeCode: String? = null,
    val isQrCodeRequired: Boolean = false,
    val isSurveyRequired: Boolean = false,
    val storeId: String? = null,
    val storeTitle: String? = null,
    val isLoading: Boolean = false,
    val errorMessage: String = "",
    val dataChanged: Boolean = false,
    val sendButtonEnabled: Boolean = true,
    val questions: List<BSTrackingQuestionsResponse.Payload?>? = null,
    val showCameraModal: Boolean = false,
    val setLabelCountQuestionId: String = "",
    val bottomModalState: BSTrackingModalState = BSTrackingModalState.SEND_SUCCESSFULLY,
    val bottomChecklistItems: List<BottomChecklistItem>? = null,
    val bottomSheetStartIndex: Int = 0,
    val moduleLinkType: Int? = null,
    val moduleLinkName: String? = null,
    val bottomSheetDeeplink: String? = null,
    val isRequesting: Boolean = false,
    val isBottomSheetNavigating: Boolean? = null,
    val dynamicQueryError: FriendlyMessage? = null,
    val showExitWithoutSavingDialog: Boolean = false,
    val isInternetConnection: Boolean = false,
    val lastQrQuestionId: String? = null,
    val isCalculated: Boolean = false,
    val categoryName: String? = null,
    val notificationTitle: String? = null,
    val notificationSubTitle: String? = null,
    val messageIdFlag: Boolean = false,
    val isBackWhenButtonEnabledBottomSheet: Boolean = false,
    val shouldAwayNavigate: Boolean = false,
    val awayMessage: String? = null,
    val bottomSheetTitle: String? = null,
    val bottomChecklistSubTitle: String? = null,
    val bottomChecklistSelectedStepIndex: Int = 0,
    val bottomChecklistButtons: List<Any?>? = null,
    val useTimer: Boolean? = null,
    val buttonEnableMinute: Int? = null,
) : IViewState {
    // Enabled once any required question is answered: types 7, 15 and 16 by their answers, the rest by a non-blank value.
    val isSaveButtonEnabled: Boolean = questions?.filter { it?.optional == false }?.any {
        // Only entries whose optional is exactly false are checked, so null entries and those with
        // null optional are skipped. orZero turns null sizes into 0: a required type-15 question
        // with null answers and null selectedAnswerSize gives 0 > 0, false. A null or empty list
        // makes the result false.
        if (it?.type == 7 || it?.type == 15 || it?.type == 16) {
            (it?.answers?.size.orZero() > 0) || (it?.selectedAnswerSize.orZero() > 0)
        } else {
            // A whitespace-only value is blank and does not count, and a null value makes the
            // comparison false.
            it?.value?.isNotBlank() == true
        }
    } == true
}
