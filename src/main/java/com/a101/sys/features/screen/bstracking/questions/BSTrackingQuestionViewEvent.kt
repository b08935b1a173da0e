/*
 * Defines the events of a question screen as subtypes of one interface that extends IViewEvent.
 * Data classes carry the payload each event needs, most often a question id plus a value, and
 * objects stand for events that carry no data. The interface is not sealed, so a when over these
 * events gets no exhaustiveness check and needs an else branch.
 */
package com.a101.sys.features.screen.bstracking.questions

import com.a101.sys.domain.viewstate.IViewEvent

interface BSTrackingQuestionViewEvent : IViewEvent {
    /**
     * Data class events compare equal when all their fields match, so two AwayError events with
     * the same message are equal under equals.
     */
    data class AwayError(val error: String) : BSTrackingQuestionViewEvent
    data class AwayPostError(val error: String) : BSTrackingQuestionViewEvent
    /**
     * Unlike most events here, this one names its target with an Int key rather than a String
     * question id.
     */
    data class ChangeMultiChoiceSelection(
        val key: Int,
        val value: String,
        val isSelected: Boolean
    ) : BSTrackingQuestionViewEvent

    /**
     * Object events are single instances with no fields, so each use of one is the same reference.
     */
    object DismissExitWithoutSavingDialog : BSTrackingQuestionViewEvent

    data class GetGenericData(
        val dynamicQuestionId: String,
        val questionId: String
    ) : BSTrackingQuestionViewEvent

    object GoCamera : BSTrackingQuestionViewEvent
    data class OnClickLink(
        val name: String,
        val questionId: String,
        val condition: String?
    ) : BSTrackingQuestionViewEvent

    /**
     * groupQuestionId defaults to null, so callers that leave it out build the event with no group
     * id.
     */
    data class OnDescriptionChange(
        val questionId: String,
        val description: String,
        val groupQuestionId: String? = null
    ) : BSTrackingQuestionViewEvent

    object OnDismissInfoPopup : BSTrackingQuestionViewEvent
    object OnNavigateBackInfoPopup : BSTrackingQuestionViewEvent

    data class OnGroupValueChanged(
        val questionId: String,
        val groupQuestionId: String,
        val value: String
    ) : BSTrackingQuestionViewEvent

    data class OnImageChange(
        val value: String,
        val questionId: String
    ) : BSTrackingQuestionViewEvent

    /**
     * Both this event and OnImagesRemoveWithIndex give an Int position; only
     * OnImagesRemoveWithIndex also takes an optional group id.
     */
    data class OnImageDeleted(
        val questionId: String,
        val index: Int
    ) : BSTrackingQuestionViewEvent

    data class OnImagesChange(
        val value: String,
        val questionId: String
    ) : BSTrackingQuestionViewEvent

    data class OnImagesRemoveWithIndex(
        val questionId: String,
        val imageIndex: Int,
        val groupQuestionId: String? = null
    ) : BSTrackingQuestionViewEvent

    data class OnQrScanClicked(val questionId: String) : BSTrackingQuestionViewEvent

    data class OnLocationChange(val questionId: String) : BSTrackingQuestionViewEvent

    data class OnSelectionChange(
        val questionId: String,
        val value: String,
        val isSelected: Boolean
    ) : BSTrackingQuestionViewEvent

    data class OnStartBottomChecklistClick(val questionId: String) : BSTrackingQuestionViewEvent
    data class OnTimeChange(val questionId: String) : BSTrackingQuestionViewEvent

    data class OnValueChange(
        val questionId: String,
        val value: String
    ) : BSTrackingQuestionViewEvent

    /**
     * Carries the image path and question id, plus a boolean that callers set explicitly because
     * it has no default.
     */
    data class UploadImage(
        val imagePath: String,
        val questionId: String,
        val isImages: Boolean
    ) : BSTrackingQuestionViewEvent

    object AllQuestionMustAnswered : BSTrackingQuestionViewEvent
    object Error : BSTrackingQuestionViewEvent
    object LocationError : BSTrackingQuestionViewEvent
    object Success : BSTrackingQuestionViewEvent
    object ShowModal : BSTrackingQuestionViewEvent
    data class NavigateToDeeplink(val deeplink: String) : BSTrackingQuestionViewEvent
    object ShowGenericErrorPopUp : BSTrackingQuestionViewEvent
    object OnSendClick : BSTrackingQuestionViewEvent
    object OnDismiss : BSTrackingQuestionViewEvent
    object OnCalculateClick : BSTrackingQuestionViewEvent
    object OnSaveClick : BSTrackingQuestionViewEvent
    object SuccessSaved : BSTrackingQuestionViewEvent
    object OnBackPressed : BSTrackingQuestionViewEvent
    object ShowExitWithoutSavingDialog : BSTrackingQuestionViewEvent
}
